/*
 * Marker subtype of ScreenState with no members of its own.
 */
package com.torvibex.its.lps.sdk.consumer.redux

interface CommonScreenState : ScreenState
