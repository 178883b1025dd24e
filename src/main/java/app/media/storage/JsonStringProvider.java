/*
 * Produces a JSON string by handing JsonConfig.INSTANCE to p.C2 and calling toString on the
 * result. MediaConstants.jsonLazy wraps this provider.
 */
package app.media.storage;

import g0.i.e.u.p;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class JsonStringProvider extends Lambda<String> implements Function0<String> {
    public static final JsonStringProvider INSTANCE = new JsonStringProvider();

    public JsonStringProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public String invoke() {
        return p.C2(JsonConfig.INSTANCE).toString();
    }
}
