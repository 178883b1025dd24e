package de.zaldelor.dhlpaket.welrario.lps

interface LpsCrypto {
    /**
     * Returns the signature of the given bytes encoded as a String.
     */
    fun sign(data: ByteArray): String
}
