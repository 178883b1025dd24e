// Stands in for a shrinker's merged helper class that the renaming tool called common.util.lang.ext.LazyFactory:
// no package serves it. Kotlin stdlib hand-ons.
package common.util.lang.ext;

import kotlin.text.CharsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LazyFactory {
    private LazyFactory() {
    }

    /** CharsKt.checkRadix(radix) (what toString(radix)/toInt(radix) check first). */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
