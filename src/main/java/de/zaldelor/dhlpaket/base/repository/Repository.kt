/*
 * Marker interface with no members, typed by the kind of data a repository serves.
 */
package de.zaldelor.dhlpaket.base.repository

interface Repository<T>
