package v0.b.c.d

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier

/**
 * Koin 2's BeanDefinition under the older locker SDK's shrunk name, in the form the SDK builds it
 * by hand (its defaulted constructor with the argument mask); [e0.h.e.u.p] turns it into a Koin 3
 * definition.
 */
class a_2<T>(
    val scopeQualifier: Qualifier,
    val primaryType: KClass<*>,
    val qualifier: Qualifier?,
    val definition: (v0.b.c.l.a_2, v0.b.c.i.a_2) -> T,
    val kind: c,
    val secondaryTypes: List<KClass<*>>,
    val options: Any?,
    val properties: Any?,
    mask: Int
)
