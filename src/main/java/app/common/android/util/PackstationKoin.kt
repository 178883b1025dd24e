package app.common.android.util

import app.shared.core.library.di.LibraryKoinContext
import org.koin.core.Koin

/**
 * The Koin of the library modules (KoinModulesInit), kept in LibraryKoinContext by
 * PaketApplication; the welrario screens resolve their definitions from it.
 */
fun getPackstationKoin(): Koin =
    LibraryKoinContext.koinApplication?.koin ?: error("Library Koin not started")
