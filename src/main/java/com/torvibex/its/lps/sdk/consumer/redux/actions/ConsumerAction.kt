/*
 * Marker interface with no members, the supertype of every action here.
 */
package com.torvibex.its.lps.sdk.consumer.redux.actions

interface ConsumerAction
