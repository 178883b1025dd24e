/*
 * Defines how Koin builds ConsumerLMShipmentListStringRes, whose only input is the Android Context
 * resolved from the calling scope.
 */
package com.torvibex.its.lps.sdk.consumer.di

import android.content.Context
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list.ConsumerLMShipmentListStringRes
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

object ConsumerLMShipmentListStringResDefinition : Lambda<ConsumerLMShipmentListStringRes>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerLMShipmentListStringRes> {
    /**
     * The Context lookup passes no qualifier and no parameters, so the scope's unqualified Context
     * definition is the one handed to the constructor.
     */
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): ConsumerLMShipmentListStringRes = ConsumerLMShipmentListStringRes(
        context = scope.get<Context>(Context::class, null, null),
    )
}
