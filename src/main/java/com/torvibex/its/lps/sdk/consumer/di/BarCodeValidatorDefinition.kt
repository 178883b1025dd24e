/*
 * Gives Koin a definition that yields NotifiedShipmentBarCodeValidatorImpl, exposed only through
 * the BarCodeValidator interface.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.barcode.NotifiedShipmentBarCodeValidatorImpl
import com.sytara.android.barcode.core.BarCodeValidator

import org.koin.core.scope.Scope

object BarCodeValidatorDefinition : Function2<Scope, org.koin.core.parameter.ParametersHolder, BarCodeValidator> {
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): BarCodeValidator {
        // A new instance is made on each call, and nothing is read from the scope.
        return NotifiedShipmentBarCodeValidatorImpl()
    }
}
