/*
 * Key for looking up the Java line separator system property.
 */
package com.torvibex.its.lps.sdk.consumer.ui.common

object ViewConst {

    const val SYSTEM_PROPERTY_LINE_SEPARATOR: String = "line.separator"
}
