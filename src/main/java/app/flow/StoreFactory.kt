/*
 * Koin definition that returns a new SimpleStore seeded with a default SdkState each time it is
 * invoked.
 */
package app.flow

import app.process.reducers.SdkState
import me.tatarka.redux.SimpleStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object StoreFactory : (Scope, DefinitionParameters) -> SimpleStore<SdkState> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SimpleStore<SdkState> {

        return SimpleStore(SdkState())
    }
}
