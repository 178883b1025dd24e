package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.ui.common.KeyBoardObserver
import k0.a0.b.Lambda
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

object KeyBoardObserverDefinition : Lambda<KeyBoardObserver>(2), Function2<a_2, r0.b.c.j.a_2, KeyBoardObserver> {
    /**
     * Takes nothing from either argument. Each call returns a new observer.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): KeyBoardObserver = KeyBoardObserver()
}
