/*
 * Supplies the Koin construction function for the internet connectivity service: it builds an
 * InternetConnectivityServiceImpl from the scope's Android Context and returns it typed as the
 * InternetConnectivityService interface.
 */
package com.torvibex.its.lps.sdk.consumer.di

import android.content.Context
import com.torvibex.its.lps.sdk.consumer.internet_connectivity.InternetConnectivityService
import com.torvibex.its.lps.sdk.consumer.internet_connectivity.InternetConnectivityServiceImpl
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

object InternetConnectivityServiceDefinition : Lambda<InternetConnectivityService>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, InternetConnectivityService> {
    /**
     * Each invoke constructs a new instance, and Koin throws during resolution if the scope holds
     * no unqualified Context definition.
     */
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): InternetConnectivityService = InternetConnectivityServiceImpl(
        context = scope.get<Context>(Context::class, null, null),
    )
}
