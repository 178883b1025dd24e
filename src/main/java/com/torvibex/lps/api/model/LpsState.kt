package com.torvibex.lps.api.model

/**
 * null if unknown
 */
data class LpsState(val openCompartments: List<Int>?, val openedCompartments: List<Int>?)
