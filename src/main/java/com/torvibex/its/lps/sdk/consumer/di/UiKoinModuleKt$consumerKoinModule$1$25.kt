package com.torvibex.its.lps.sdk.consumer.di

import android.content.Context
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list.ConsumerLMShipmentListStringRes
import k0.a0.b.Lambda
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

object ConsumerLMShipmentListStringResDefinition : Lambda<ConsumerLMShipmentListStringRes>(2), Function2<a_2, r0.b.c.j.a_2, ConsumerLMShipmentListStringRes> {
    /**
     * Each call constructs a new string resource holder from the Context supplied through scope.
     * No other dependency is needed.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): ConsumerLMShipmentListStringRes = ConsumerLMShipmentListStringRes(
        context = scope.b<Context>(Context::class, null, null),
    )
}
