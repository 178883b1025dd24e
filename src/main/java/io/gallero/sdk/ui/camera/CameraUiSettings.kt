/*
 * Holds one immutable flag, useCameraX, for camera UI configuration.
 */
package io.gallero.sdk.ui.camera

data class CameraUiSettings(val useCameraX: Boolean)
