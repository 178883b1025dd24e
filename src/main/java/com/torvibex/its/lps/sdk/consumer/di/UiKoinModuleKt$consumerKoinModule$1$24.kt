package com.torvibex.its.lps.sdk.consumer.di

import android.content.Context
import com.torvibex.its.lps.sdk.consumer.internet_connectivity.InternetConnectivityService
import com.torvibex.its.lps.sdk.consumer.internet_connectivity.InternetConnectivityServiceImpl
import k0.a0.b.Lambda
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

/**
 * Callers asking for the InternetConnectivityService interface get an
 * InternetConnectivityServiceImpl from this definition. Its only input is the Context supplied
 * through scope.
 */
object InternetConnectivityServiceDefinition : Lambda<InternetConnectivityService>(2), Function2<a_2, r0.b.c.j.a_2, InternetConnectivityService> {
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): InternetConnectivityService = InternetConnectivityServiceImpl(
        context = scope.b<Context>(Context::class, null, null),
    )
}
