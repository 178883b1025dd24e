package com.torvibex.lps.locker.access

import com.torvibex.lps.locker.gatt.DisconnectChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The when has no else branch, so every DisconnectChannel value needs its own mapping here.
 */
private class DisconnectStateFlow(
  private val flow: Flow<DisconnectChannel>
) :
  Flow<LockerState> by flow.map({ channel ->
    when (channel) {
      DisconnectChannel.Disconnected -> LockerState.Disconnected
      DisconnectChannel.DisconnectedSessionLost -> LockerState.DisconnectedSessionLost
    }
  })
