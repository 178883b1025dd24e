/*
 * Supplies Koin with a function that creates a KeyBoardObserver.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.ui.common.KeyBoardObserver
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

object KeyBoardObserverDefinition : Lambda<KeyBoardObserver>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, KeyBoardObserver> {
    /**
     * The constructor takes no arguments, so this definition reads nothing from the scope.
     */
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): KeyBoardObserver = KeyBoardObserver()
}
