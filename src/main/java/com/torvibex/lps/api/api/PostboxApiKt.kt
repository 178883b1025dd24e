/*
 * Holds the postbox API version string in a private constant.
 */
package com.torvibex.lps.api.api

private const val VERSION = "v10"
