/*
 * Gson adapter that writes a PodId as its toString text and reads one only from a JSON string
 * through PodId.fromDeepLinkString.
 */
package de.torvibex.paket.network.internal.gson

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import de.zaldelor.dhlpaket.network.welrario.models.PodId

internal class PodIdTypeAdapter : TypeAdapter<PodId>() {
  override fun write(writer: JsonWriter, podId: PodId) {
    // A round trip works only if toString yields text that fromDeepLinkString accepts.
    writer.value(podId.toString())
  }

  override fun read(reader: JsonReader): PodId {
    return when (val next = reader.peek()) {
      JsonToken.STRING -> {
        PodId.fromDeepLinkString(reader.nextString())
      }

      else -> throw JsonParseException("Expected STRING but found ${next.name}.")
    }
  }
}
