package v0.b.c.h

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * Koin 2's Module under the older locker SDK's shrunk name (the SDK builds bean definitions by
 * hand; Koin 3.5.6 is the Koin served): it collects the definitions, and [e0.h.e.u.p] hands each
 * on to the Koin 3 [module] as a definition of the same type.
 */
class a_2(val module: org.koin.core.module.Module, private val override: Boolean) {

    /** Koin 2's definition options (override, createdAtStart). */
    data class Options(val override: Boolean, val createdAtStart: Boolean)

    /** The root scope's qualifier (Koin 2: rootScope). */
    val c: Qualifier = named("_root_")

    /** The definitions declared in this module (Koin 2: definitions). */
    val f: MutableList<v0.b.c.d.a_2<*>> = mutableListOf()

    /** Koin 2's makeOptions(override, createdAtStart): the module's override flag wins. */
    fun a(override: Boolean, createdAtStart: Boolean) = Options(override || this.override, createdAtStart)
}
