package de.zaldelor.dhlpaket.welrario.injection

import app.shared.core.library.di.LibraryKoinContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * The welrario screens resolve from the library Koin application that PaketApplication keeps in
 * LibraryKoinContext (its modules are the KoinModulesInit list).
 */
interface WelrarioKoinComponent : KoinComponent {
    override fun getKoin(): Koin = LibraryKoinContext.koinApplication!!.koin
}
