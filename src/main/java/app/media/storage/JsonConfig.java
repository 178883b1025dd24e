/*
 * Fills a JSON builder with a single entry, "keys" mapped to an empty list. JsonStringProvider
 * passes the shared INSTANCE on to build the default JSON string.
 */
package app.media.storage;

import app.web.JsonObjectBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JsonConfig extends Lambda<Unit> implements Function1<JsonObjectBuilder, Unit> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final JsonConfig INSTANCE = new JsonConfig();

    public JsonConfig() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(JsonObjectBuilder receiver) {
        JsonObjectBuilder builder = receiver;
        Intrinsics.checkNotNullParameter(builder, "$this$json");
        builder.put("keys", kotlin.collections.CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }
}
