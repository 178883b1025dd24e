package de.zaldelor.dhlpaket.welrario.injection

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Redeclared without a body, so every implementer must supply its own Koin instance.
 */
interface WelrarioKoinComponent : KoinComponent {
    override fun getKoin(): Koin = org.koin.core.context.GlobalContext.get()
}
