/*
 * An empty contract, so the permission hint screen reads nothing from it.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.permisson_hint

internal interface Output {
}
