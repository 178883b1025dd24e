package com.torvibex.its.lps.sdk.consumer.di

import org.koin.core.module.Module

/** The consumer SDK's Koin module, for callers that ask for it through a function. */
fun getConsumerKoinModule(): Module = consumerKoinModule
