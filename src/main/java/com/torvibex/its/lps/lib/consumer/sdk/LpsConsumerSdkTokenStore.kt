/*
 * Contract for storing, reading, checking and deleting string tokens by key.
 */
package com.torvibex.its.lps.lib.consumer.sdk

interface LpsConsumerSdkTokenStore {
	fun read(key: String): String?
	fun write(key: String, token: String)
	fun hasToken(key: String): Boolean
	fun delete(key: String)
}
