// Stand-in for a shrinker's merged static-helper class (Kotlin stdlib functions gathered under one
// name). Each member hands on to the kotlin-stdlib function it stands for.
package app.info.util;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LazyFactory {
    private LazyFactory() {
    }

    /** CollectionsKt.collectionSizeOrDefault (internal in the stdlib, so written out here). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }

    /** ArraysKt.joinToString$default for a byte array. */
    public static String joinToString(byte[] array, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(array,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
