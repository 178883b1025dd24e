package g0.g.c.a.b.event

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import java.util.UUID

/**
 * Shared JSON setup for every logged event.
 */
object EventJson {

    // Registers the UUID serializer for contextual UUID properties
    private val module = SerializersModule {
        // Lets properties marked contextual encode a UUID as a plain string.
        contextual(UUID::class, UuidSerializer)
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
