/*
 * Supplies the BarCodeValidator binding for Koin. Each invocation constructs a new
 * FirstMileBarCodeValidatorImpl, with no scope lookups and no use of the passed parameters.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.barcode.FirstMileBarCodeValidatorImpl
import com.sytara.android.barcode.core.BarCodeValidator
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal object FirstMileBarCodeValidatorFactory :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, BarCodeValidator> {
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): BarCodeValidator {
        return FirstMileBarCodeValidatorImpl()
    }
}
