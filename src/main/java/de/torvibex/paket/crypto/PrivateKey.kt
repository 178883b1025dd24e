/*
 * Marker interface that types a Key as private and adds no members.
 */
package de.torvibex.paket.crypto

interface PrivateKey : Key
