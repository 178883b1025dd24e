/*
 * Serializes Failure values for Gson in two shapes: Failure.None as a bare string holding its
 * class's simple name, and any other failure as an object with code and message. Reading accepts
 * null or that name as None and rebuilds other failures through failureOf. Any other token, name
 * string or field raises a JsonParseException.
 */
package de.torvibex.paket.network.internal.gson

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.failureOf

internal class FailureTypeAdapter : TypeAdapter<Failure>() {
  override fun write(writer: JsonWriter, failure: Failure) {
    if (failure == Failure.None) {
      writer.value(NONE_NAME)
    } else {
      writer.beginObject()
      writer.name("code")
      writer.value(failure.code)
      writer.name("message")
      writer.value(failure.message)
      writer.endObject()
    }
  }

  override fun read(reader: JsonReader): Failure {
    return when (val token = reader.peek()) {
      JsonToken.NULL -> {
        reader.nextNull()
        Failure.None
      }

      JsonToken.STRING -> {
        val namedFailure = reader.nextString()
        if (namedFailure == NONE_NAME) {
          Failure.None
        } else {
          throw JsonParseException("Expected named failure \"None\" but found $namedFailure.")
        }
      }

      JsonToken.BEGIN_OBJECT -> {
        reader.beginObject()
        // Absent fields fall back to code 0 and an empty message before failureOf is called.
        var code = 0
        var message = ""

        val peek = reader.peek()
        // peek is taken once, right after beginObject, so for {} the loop is skipped; otherwise
        // hasNext ends it.
        while (reader.hasNext() and (peek != JsonToken.END_OBJECT)) {
          when (val name = reader.nextName()) {
            "code" -> code = reader.nextInt()
            "message" -> message = reader.nextString()
            else -> throw JsonParseException("Expected one of [code|message] but found $name.")
          }
        }
        reader.endObject()
        failureOf(code, message)
      }

      else -> {
        throw JsonParseException("Expected NULL, STRING or OBJECT but found ${token.name}.")
      }
    }
  }

  private companion object {
    /**
     * Derived from the class itself, so write and read always use the same name.
     */
    val NONE_NAME: String = Failure.None::class.java.simpleName
  }
}
