package app.welrario.usecase

import de.zaldelor.dhlpaket.welrario.WelrarioModule
import java.net.URL

/**
 * Turns dhlpaket URLs into path segments, ident codes and a bencode check.
 */
class WelrarioUrlParser(val httpConfig: WelrarioModule.HttpConfig) {

    sealed class ShipmentEvent {
        object NoShipment : ShipmentEvent()
        data class NotifiedShipment(val code: String?) : ShipmentEvent()
        data class Shipment(val identCode: String) : ShipmentEvent()
    }

    /**
     * @return The last segment of a given url path
     */
    fun lastPathSegment(url: String): String? {
        val segments = pathSegments(url)
        return if (segments.isNotEmpty()) {
            segments.last()
        } else {
            null
        }
    }

    /**
     * @return The path segments of a given url
     */
    fun pathSegments(url: String): List<String> {
        val withoutHost = URL(url).path
        val normalized = if (withoutHost.isNotEmpty() && withoutHost[0] == '/') {
            withoutHost.drop(1)
        } else {
            withoutHost
        }

        // A lone "/" is kept, so an input path of "//" yields two empty segments.
        val normalizedEnd = if (normalized.length > 1 && normalized[normalized.length - 1] == '/') {
            normalized.substring(0, normalized.length - 1)
        } else {
            normalized
        }
        return normalizedEnd.split("/")
    }

    /**
     * @return The encoded shipment identcode from a given url, or null if the identcode is missing.
     */
    fun identCode(url: String): String? {
        val query = URL(url).query ?: return null
        val identCodeEquals = "identcode"
        return query.split("&")
            .find {
                // This is a prefix match, so any parameter whose name starts with "identcode" is
                // taken. The first match wins.
                it.startsWith(identCodeEquals)
            }?.let {
                // Skips the name plus one character for "="; the value stays URL-encoded.
                it.substring(identCodeEquals.length + 1)
            }
    }

    /**
     * @return true in case of a B-encoding url, false otherwise
     */
    fun isBencode(url: String): Boolean {
        val path = pathSegments(url)
        // Requires at least two segments and "bencode" as the last or second-to-last one, e.g.
        // "/bencode/XYZ".
        return path.size > 1 && (path[path.size - 2] == "bencode" || lastPathSegment(url) == "bencode")
    }
}
