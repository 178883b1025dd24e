/*
 * A one-argument Kotlin lambda that configures a kotlinx.serialization JsonBuilder by setting its
 * serializers module to SerializersHolder.json, the module holding the contextual UUID and
 * OffsetDateTime serializers.
 */
package g0.g.c.a.a.c.b.serializers;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JsonConfigBlock extends Lambda implements Function1 {
    public static final JsonConfigBlock INSTANCE = new JsonConfigBlock();

    public JsonConfigBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a JsonBuilder; anything else throws ClassCastException.
        kotlinx.serialization.json.JsonBuilder jsonBuilder = (kotlinx.serialization.json.JsonBuilder) obj;
        kotlinx.serialization.modules.SerializersModule serializersModule = SerializersHolder.json;
        jsonBuilder.setSerializersModule(serializersModule);
        return Unit.INSTANCE;
    }
}
