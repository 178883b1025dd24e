/*
 * Lets Gson write a byte array as one Base64 JSON string instead of an array of numbers, and read
 * it back the same way.
 */
package de.zaldelor.dhlpaket.base.gson

import android.util.Base64

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class ByteArrayTypeAdapter : JsonSerializer<ByteArray>, JsonDeserializer<ByteArray> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ByteArray {
        // NO_WRAP means no line breaks in the text; malformed Base64 makes decode throw
        // IllegalArgumentException.
        return Base64.decode(json.asString, Base64.NO_WRAP)
    }

    override fun serialize(
        src: ByteArray?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement {
        return JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP))
    }
}
