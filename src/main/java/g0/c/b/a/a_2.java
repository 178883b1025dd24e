package g0.c.b.a;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/** The shrinker's second merged helper class: only the members the code calls. */
public final class a_2 {
    private a_2() {
    }

    /** Creates the singleton factory of a bean definition and maps it under its index key in the module. */
    public static SingleInstanceFactory P(BeanDefinition definition, Module module, String indexKey, boolean allowOverride) {
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        module.saveMapping(indexKey, factory);
        return factory;
    }

    /** new StringBuilder(text). */
    public static StringBuilder L(String text) {
        return new StringBuilder(text);
    }
}
