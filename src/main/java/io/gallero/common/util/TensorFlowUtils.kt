package io.gallero.common.util

class TensorFlowUtils {
    companion object {
        /**
         * Precompiles relevant TF programs and stores them inside [codeCacheDirPath].
         * [codeCacheDirPath] should be something like `context.cacheDir.absolutePath`
         */
        @JvmStatic
        external fun precompilePrograms(codeCacheDirPath: String)
        /**
         * Native calls; each throws UnsatisfiedLinkError if its native library is not loaded yet.
         */
        @JvmStatic
        external fun allowGpuAcceleration(enable: Boolean)
        @JvmStatic
        external fun allowXnnpackAcceleration(enable: Boolean)
    }
}
