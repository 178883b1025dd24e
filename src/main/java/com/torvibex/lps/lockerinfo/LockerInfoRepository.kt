/*
 * Keeps a list of locker records, loading it from a JSON cache file and an update function and
 * publishing each state on a conflated broadcast channel. retry sends Pending, cancels any tracked
 * job and launches provide on an IO scope. provide sends cached data if present and sends a
 * Failure carrying retry only when the update fails with no cache. On a different non-empty result
 * it publishes and rewrites the cache. getByUuid searches the latest published data.
 */
package com.torvibex.lps.lockerinfo

import com.torvibex.lps.api.model.LockerInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import platform.logging.Logger

internal class LockerInfoRepository(cacheFolder: File) {

	private val cacheFile = File(cacheFolder, "locker_info.json")

	private val gson: Gson by inject(Gson::class.java)

	private val scope = CoroutineScope(Job() + Dispatchers.IO)

	/**
	 * Conflated, so subscribers and valueOrNull see only the most recent update.
	 */
	internal val data = ConflatedBroadcastChannel<LockerInfoUpdate>()

	private var updateJob: Job? = null

	private val update: (suspend () -> List<LockerInfo>) = { listOf() }

	private fun loadFromCache(cacheFile: File): List<LockerInfo>? =
		if (cacheFile.exists())
			gson.fromJson(
				cacheFile.readText(Charsets.UTF_8),
				object : TypeToken<List<LockerInfo>>() {}.type
			)
		else null

	private suspend fun provide() {
		// A missing file yields null, and runCatching also turns unreadable or malformed JSON into
		// null.
		val known = runCatching { loadFromCache(cacheFile = cacheFile) }.getOrNull()
		if (known != null) data.trySend(LockerInfoUpdate.Data(list = known))

		runCatching { update() }
			.onFailure {
				if (known == null) data.trySend(LockerInfoUpdate.Failure(
					throwable = it,
					retry = this::retry
				))
			}
			.onSuccess {
				// List equality means an unchanged result neither republishes nor rewrites the
				// file.
				if (it.isNullOrEmpty() || known == it) return@onSuccess

				data.trySend(LockerInfoUpdate.Data(list = it))

				saveToCache(cacheFile = cacheFile, list = it)
			}
	}

	private fun retry() {
		data.trySend(LockerInfoUpdate.Pending)

		// Only the newest launched job is kept in updateJob, so a later retry can cancel it.
		updateJob?.cancel()
		updateJob = scope.launch {
			runCatching { provide() }.onFailure {
				Logger.log(it)
			}
		}
	}

	private suspend fun saveToCache(cacheFile: File, list: List<LockerInfo>): Result<Unit> = runCatching {
		cacheFile.writeText(gson.toJson(list))
	}.onFailure { Logger.log(it) }

	/**
	 * Returns null when the latest value is Pending, Failure or absent, or when no record matches.
	 */
	fun getByUuid(uuid: String): LockerInfo? = (data.valueOrNull as? LockerInfoUpdate.Data)?.list?.find {
		it.systemUUID == uuid
	}
}
