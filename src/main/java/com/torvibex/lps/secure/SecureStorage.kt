package com.torvibex.lps.secure

/**
 * Interface to write, read or clear data from a secured storage.
 */
interface SecureStorage {

  /**
   * Clears all information from the storage.
   */
  fun clear()

  /**
   * Check if [key] exists in the secured storage.
   *
   * @param key to check for
   *
   * @return `true` if key exists, `false` otherwise
   */
  fun has(key: String): Boolean

  /**
   * Reads the value for [key].
   *
   * @param key identifying the value to be read
   *
   * @return the value, or `null` if the key doesn't exist
   */
  fun read(key: String): String?

  /**
   * Removes the [key] from the secured storage.
   *
   * @param key identifying the value to be removed
   */
  fun remove(key: String)

  /**
   * Stores the [value] for the [key] in the secured storage.
   *
   * @param key   identifying the value to be stored
   * @param value to be stored
   */
  fun write(
      key: String,
      value: String
  )

  /** The byte form the shipment list logic stores (challenge bytes), kept as hex. */
  fun write(
      key: String,
      value: ByteArray
  ) = write(key, value.joinToString("") { "%02x".format(it) })
}
