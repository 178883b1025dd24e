// Stands in for the shrinker's merged helper class l.i.e.u.p (family D, de/zaldelor): no package
// serves it. Each member hands on to the library function it was merged from; t0 (copy one
// SharedPreferences into another) is written from its callers.
package l.i.e.u;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

@SuppressWarnings("unchecked")
public final class p {
    private p() {
    }

    /** CoroutineScope(context). */
    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** kotlin.lazy(initializer). */
    public static <T> Lazy<T> B2(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** PreferenceManager.getDefaultSharedPreferences(context). */
    public static SharedPreferences C1(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Makes target an exact copy of source (all entries, same types). */
    public static void t0(SharedPreferences source, SharedPreferences target) {
        SharedPreferences.Editor editor = target.edit();
        editor.clear();
        for (Map.Entry<String, ?> entry : source.getAll().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set<String>) value);
            }
        }
        editor.apply();
    }
}
