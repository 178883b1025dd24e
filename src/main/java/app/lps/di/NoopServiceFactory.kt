/*
 * Koin definition function that ignores scope and parameters and returns a new
 * InMemoryTokenStorage on every call.
 */
package app.lps.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NoopServiceFactory : Function2<Scope, ParametersHolder, InMemoryTokenStorage> {

    override fun invoke(p1: Scope, p2: ParametersHolder): InMemoryTokenStorage {
        return InMemoryTokenStorage()
    }
}
