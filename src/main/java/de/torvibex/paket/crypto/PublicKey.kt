/*
 * Marker interface that types a Key as public and adds no members.
 */
package de.torvibex.paket.crypto

interface PublicKey : Key
