package com.sytara.consumer.sdk

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Sdk specific variant of [KoinComponent] that requires the SDK's [Koin] instance to be provided.
 */
internal interface SdkKoinComponent : KoinComponent {
  /**
   * Redeclared abstract so implementers must supply the SDK's Koin instance instead of Koin's
   * global one.
   */
  override fun getKoin(): Koin
}
