/*
 * Gson adapter that reads a Date from a JSON string or number: strings go through a formatter
 * built on first use for the default locale, numbers become a Date directly, and any other token
 * raises a JsonParseException.
 */
package de.torvibex.paket.network.internal.gson

import app.net.interceptor.date.DateFormatFactory
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Date
import java.util.Locale

internal class DateTypeAdapter : TypeAdapter<Date>() {

  private val formatter by lazy(DateFormatFactory(Locale.getDefault()))

  override fun write(writer: JsonWriter, value: Date) {
    TODO("not implemented")
  }

  override fun read(reader: JsonReader): Date {
    return when (val peek = reader.peek()) {
      JsonToken.STRING -> {
        formatter.parse(reader.nextString())
      }

      JsonToken.NUMBER -> {
        // The number is passed to the Date constructor, which takes milliseconds since the epoch.
        Date(reader.nextLong())
      }

      else -> {
        throw JsonParseException("Expected STRING or LONG but found ${peek.name}.")
      }
    }
  }

}
