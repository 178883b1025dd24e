package unnamed;

import android.app.Application;
import android.content.Context;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * The context is stored as Object and cast to Context only when invoked, so a non-Context value
 * fails with ClassCastException at that point.
 */
public final class ContextModuleSetup extends Lambda implements Function1 {
    public final int variant;
    public final Object context;

    public ContextModuleSetup(int variant, Object context) {
        super(1);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both variants register their definition with the Singleton kind.
        r0.b.c.e.c kind = r0.b.c.e.c.Singleton;
        switch (this.variant) {
            // Variant 0 differs from variant 1 only in the definition class and in the extra N
            // call with the Application class below.
            case 0: {
                r0.b.c.i.a_2 $this$module = (r0.b.c.i.a_2) obj;
                Intrinsics.f($this$module, "$this$module");
                r0.b.a.b.a.a_2 definition = new r0.b.a.b.a.a_2((Context) context);
                r0.b.c.l.c scopeHolder = r0.b.c.l.c.a;
                r0.b.c.k.a_2 scopeQualifier = r0.b.c.l.c.b;
                EmptyList secondaryTypes = EmptyList.a;
                r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2<>(scopeQualifier, Reflection.a(Context.class), null, definition, kind, secondaryTypes);
                String key = g0.i.e.u.p.h2(beanDefinition.b, null, scopeQualifier);
                r0.b.c.g.e instanceFactory = new r0.b.c.g.e<>(beanDefinition);
                // register the context singleton in the module, eagerly if the module asks for it
                $this$module.c(key, instanceFactory, false);
                // The factory is added to b only when the module's flag a is set; otherwise only
                // the keyed registration above remains.
                if ($this$module.a) {
                    $this$module.b.add(instanceFactory);
                }
                g0.i.e.u.p.N(new Pair<>($this$module, instanceFactory), Reflection.a(Application.class));
                return Unit.INSTANCE;
            }
            case 1: {
                r0.b.c.i.a_2 $this$module = (r0.b.c.i.a_2) obj;
                Intrinsics.f($this$module, "$this$module");
                r0.b.a.b.a.b definition = new r0.b.a.b.a.b((Context) context);
                r0.b.c.l.c scopeHolder = r0.b.c.l.c.a;
                r0.b.c.k.a_2 scopeQualifier = r0.b.c.l.c.b;
                EmptyList secondaryTypes = EmptyList.a;
                r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2<>(scopeQualifier, Reflection.a(Context.class), null, definition, kind, secondaryTypes);
                String key = g0.i.e.u.p.h2(beanDefinition.b, null, scopeQualifier);
                r0.b.c.g.e instanceFactory = new r0.b.c.g.e<>(beanDefinition);
                $this$module.c(key, instanceFactory, false);
                if ($this$module.a) {
                    $this$module.b.add(instanceFactory);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any variant other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }
}
