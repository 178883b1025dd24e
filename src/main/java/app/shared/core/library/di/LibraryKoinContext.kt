package app.shared.core.library.di

import org.koin.core.KoinApplication

/**
 * Holds the separate Koin application of the library modules, started by PaketApplication.
 */
object LibraryKoinContext {
    var koinApplication: KoinApplication? = null
}
