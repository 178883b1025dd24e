/*
 * Converts java.time.Duration to and from JSON as one ISO-8601 duration string, such as PT1H30M.
 */
package de.zaldelor.dhlpaket.base.de.zaldelor.dhlpaket.base.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import java.time.Duration

class DurationTypeAdapter : TypeAdapter<Duration>() {
    override fun read(`in`: JsonReader): Duration {
        val string = `in`.nextString()
        // Text outside that form, e.g. "5", makes Duration.parse throw DateTimeParseException.
        return Duration.parse(string)
    }

    override fun write(out: JsonWriter, value: Duration) {
        out.value(value.toString())
    }
}
