package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.LpsScreenStateStore
import com.torvibex.its.lps.sdk.consumer.redux.LpsScreenStateStoreImpl
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

internal object LpsScreenStateStoreFactory :
    Function2<a_2, r0.b.c.j.a_2, LpsScreenStateStore> {
    /**
     * Each call creates a new LpsScreenStateStoreImpl; nothing is taken from the scope.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): LpsScreenStateStore {
        return LpsScreenStateStoreImpl()
    }
}
