package g0.g.c.a.b.event

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import java.util.UUID

/**
 * Shared JSON setup for every logged event.
 */
object EventJson {

    // Registers the UUID serializer for contextual UUID properties
    private val module = SerializersModule {
        // Lets properties marked contextual encode a UUID as a plain string.
        contextual(UUID::class, UuidSerializer)
        // The BLE events (BleLogEvent's subclasses live in the locker logging package).
        polymorphic(g0.g.c.a.b.event.BleLogEvent::class) {
            subclass(com.torvibex.welrario.lps.locker.logging.CharacteristicLogEvent::class, com.torvibex.welrario.lps.locker.logging.CharacteristicLogEvent.serializer())
            subclass(com.torvibex.welrario.lps.locker.logging.IndicationLogEvent::class, com.torvibex.welrario.lps.locker.logging.IndicationLogEvent.serializer())
        }
    }

    // This Json instance will be used to log packets as json structures
    val jsonLazy = lazy {
        // Built on first use only; the default Kotlin lazy is synchronized, so concurrent first
        // calls still get one instance.
        Json {
            serializersModule = module
        }
    }
}
