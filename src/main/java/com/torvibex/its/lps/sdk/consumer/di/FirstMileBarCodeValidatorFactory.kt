package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.barcode.FirstMileBarCodeValidatorImpl
import com.sytara.android.barcode.core.BarCodeValidator
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

internal object FirstMileBarCodeValidatorFactory :
    Function2<a_2, r0.b.c.j.a_2, BarCodeValidator> {
    /**
     * Returns a fresh FirstMileBarCodeValidatorImpl on each call and takes nothing from the scope
     * or arguments.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): BarCodeValidator {
        return FirstMileBarCodeValidatorImpl()
    }
}
