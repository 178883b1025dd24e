/*
 * Holds Seed values under UUID tags, with put, indexed get and removal.
 */
package de.torvibex.paket.crypto

import java.util.UUID

interface SeedStore {

    fun put(tag: UUID, seed: Seed?): Seed?

    operator fun get(tag: UUID): Seed?

    fun remove(tag: UUID): Boolean
}
