package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.barcode.BarCodeSanitizer

import r0.b.c.m.a_2

object BarCodeSanitizerDefinition : Function2<a_2, r0.b.c.j.a_2, BarCodeSanitizer> {
  /**
   * Reads nothing from scope. Every call returns a new sanitizer.
   */
  override fun invoke(scope: a_2, holder: r0.b.c.j.a_2): BarCodeSanitizer = BarCodeSanitizer()
}
