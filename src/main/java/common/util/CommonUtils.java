package common.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shrinker's merged helpers: a null check and a join that leaves out empty items.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static String join(String separator, String... items) {
        List<String> kept = new ArrayList<>();
        for (String item : items) if (!TextUtils.isEmpty(item)) kept.add(item);
        return TextUtils.join(separator, kept);
    }
}
