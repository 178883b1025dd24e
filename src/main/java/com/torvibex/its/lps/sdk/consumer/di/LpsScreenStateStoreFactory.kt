/*
 * Supplies the LpsScreenStateStore binding for Koin. Each invocation constructs a new
 * LpsScreenStateStoreImpl and takes nothing from the scope or the parameters.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.LpsScreenStateStore
import com.torvibex.its.lps.sdk.consumer.redux.LpsScreenStateStoreImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal object LpsScreenStateStoreFactory :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, LpsScreenStateStore> {
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): LpsScreenStateStore {
        return LpsScreenStateStoreImpl()
    }
}
