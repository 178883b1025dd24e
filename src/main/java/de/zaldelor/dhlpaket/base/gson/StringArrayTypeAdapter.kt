/*
 * Reads a JSON value that may be either a single string or an array of strings into an
 * Array<String>, so both "a" and ["a","b"] are accepted, while writing always emits the array
 * form.
 */
package de.zaldelor.dhlpaket.base.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringArrayTypeAdapter : TypeAdapter<Array<String>>() {
    override fun read(reader: JsonReader): Array<String> {
        val values = mutableListOf<String>()
        // Any other token, JSON null included, ends in IllegalStateException from error.
        when (val token = reader.peek()) {
            // A lone string becomes a one-element array: "x" gives [x].
            JsonToken.STRING -> values.add(reader.nextString())
            JsonToken.BEGIN_ARRAY -> {
                reader.beginArray()
                while (reader.peek() != JsonToken.END_ARRAY) {
                    values.add(reader.nextString())
                }
                reader.endArray()
            }
            else -> error("Expected BEGIN_ARRAY or STRING but was $token")
        }
        return values.toTypedArray()
    }

    override fun write(writer: JsonWriter, values: Array<String>) {
        writer.beginArray()
        for (value in values) {
            writer.value(value)
        }
        writer.endArray()
    }
}
