/*
 * Zero-argument lambda whose invoke passes JsonConfigBlock.INSTANCE, with null and 1, to p.g and
 * returns the result; SerializersHolder hands this instance to p.G2.
 */
package g0.g.c.a.a.c.b.serializers;

import g0.i.e.u.p;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SerializersHolder$jsonLazy$2 extends Lambda implements Function0 {
    public static final SerializersHolder$jsonLazy$2 INSTANCE = new SerializersHolder$jsonLazy$2();

    @Override
    public Object invoke() {
        return p.g(null, JsonConfigBlock.INSTANCE, 1);
    }

    public SerializersHolder$jsonLazy$2() {
        super(0);
    }
}
