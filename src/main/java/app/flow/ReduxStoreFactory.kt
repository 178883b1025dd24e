/*
 * Koin definition that builds a FirstMileReduxStoreHolder.
 */
package app.flow

import app.lps.firstmile.handler.FirstMileReduxStoreHolder
import me.tatarka.redux.SimpleStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The store is resolved from the holder constructor's declared parameter type.
 */
internal val reduxStoreFactory = { scope: Scope, _: DefinitionParameters ->
    FirstMileReduxStoreHolder(reduxStore = scope.get())
}
