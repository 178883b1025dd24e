/*
 * Turns a JSON string into a UrlMapping, called like a function.
 */
package de.zaldelor.dhlpaket.base.repository.urlmapping

interface UrlMappingMapper {
	operator fun invoke(json: String): UrlMapping
}
