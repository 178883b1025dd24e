package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.barcode.NotifiedShipmentBarCodeValidatorImpl
import com.sytara.android.barcode.core.BarCodeValidator

import r0.b.c.m.a_2

/**
 * Returns a new NotifiedShipmentBarCodeValidatorImpl per call, typed only as BarCodeValidator; it
 * needs no dependencies.
 */
object BarCodeValidatorDefinition : Function2<a_2, r0.b.c.j.a_2, BarCodeValidator> {
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): BarCodeValidator {
        return NotifiedShipmentBarCodeValidatorImpl()
    }
}
