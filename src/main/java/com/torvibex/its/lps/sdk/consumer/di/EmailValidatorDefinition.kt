package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.common.EmailValidator
import com.torvibex.its.lps.sdk.consumer.common.EmailValidatorImpl

import r0.b.c.m.a_2

object EmailValidatorDefinition : Function2<a_2, r0.b.c.j.a_2, EmailValidator> {
  /**
   * Typed as EmailValidator, the class the recipient definition requests. Each call returns a new
   * EmailValidatorImpl.
   */
  override fun invoke(scope: a_2, holder: r0.b.c.j.a_2): EmailValidator = EmailValidatorImpl()
}
