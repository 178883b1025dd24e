/*
 * Produces an a_2<ConsumerAction, ConsumerAction> from two dependencies looked up through scope.b:
 * LpsScreenStateStore and ConsumerStateReducers. The parameter holder it is never read.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.LpsScreenStateStore
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConsumerAction
import com.torvibex.its.lps.sdk.consumer.redux.reducer.ConsumerStateReducers
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import m0.a.a.a_2

internal object ConsumerActionDispatcherFactory :
    Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, a_2<ConsumerAction, ConsumerAction>> {
    override fun invoke(
            scope: r0.b.c.m.a_2,
            it: r0.b.c.j.a_2
    ): a_2<ConsumerAction, ConsumerAction> =
            a_2.d((scope.b(Reflection.getOrCreateKotlinClass(LpsScreenStateStore::class.java), null, null) as LpsScreenStateStore).asStore(), (scope.b(Reflection.getOrCreateKotlinClass(ConsumerStateReducers::class.java), null, null) as ConsumerStateReducers)
                    .consumerStateReducer).b(
                    g0.g.c.a.c.a.a1.a_2(
                            (scope.b(Reflection.getOrCreateKotlinClass(LpsScreenStateStore::class.java), null, null) as LpsScreenStateStore).asStore()
                    )
            )
}
