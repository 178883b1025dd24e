// Stand-in for the barcode scanner SDK's camera exception (the SDK's own classes are not served).
package io.gallero.sdk.exceptions.camera

class CameraParametersException(message: String) : RuntimeException(message)
