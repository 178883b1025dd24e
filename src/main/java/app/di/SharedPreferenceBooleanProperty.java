/*
 * A read-write Boolean property backed by a single key in SharedPreferences. Every read and write
 * first calls preferencesProvider, so the preferences object is fetched each time rather than
 * held. Reads return defaultValue when the key is absent, and writes go through putValue.
 */
package app.di;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SharedPreferenceBooleanProperty implements ReadWriteProperty<Object, Boolean> {
    public final Function0<SharedPreferences> preferencesProvider;
    public final String name;
    public final boolean defaultValue;

    public SharedPreferenceBooleanProperty(Function0<? extends SharedPreferences> preferencesProvider, String name, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
        Intrinsics.checkNotNullParameter(name, "name");
        this.preferencesProvider = (Function0<SharedPreferences>) preferencesProvider;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Boolean getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return Boolean.valueOf(((SharedPreferences) this.preferencesProvider.invoke()).getBoolean(this.name, this.defaultValue));
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after a write sees the new value.
     */
    public void putValue(Object thisRef, KProperty<?> property, boolean value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        ((SharedPreferences) this.preferencesProvider.invoke()).edit().putBoolean(this.name, value).apply();
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Boolean value) {
        // A null Boolean throws NullPointerException when unboxed for putValue.
        putValue(thisRef, property, (Boolean) value);
    }
}
