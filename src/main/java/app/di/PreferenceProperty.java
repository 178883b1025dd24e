/*
 * Kotlin delegated property that reads and writes one named string entry; the SharedPreferences
 * object is fetched from the provider on every access and never cached here.
 */
package app.di;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

// String property backed by a SharedPreferences entry
public final class PreferenceProperty implements ReadWriteProperty<Object, String> {
		public final Function0<SharedPreferences> preferencesProvider;
		public final String preferenceName;

		@Override
		public String getValue(final Object thisRef, final KProperty<?> property) {
			// thisRef must be non-null, so this delegate cannot back a top-level property.
			Intrinsics.checkNotNullParameter(thisRef, "thisRef");
			Intrinsics.checkNotNullParameter(property, "property");
			// Returns null when the entry is missing.
			return this.preferencesProvider.invoke().getString(this.preferenceName, null);
		}

		@Override
		public void setValue(final Object thisRef, final KProperty<?> property, final String value) {
			Intrinsics.checkNotNullParameter(thisRef, "thisRef");
			Intrinsics.checkNotNullParameter(property, "property");
			// apply() updates the in-memory preferences at once and writes to disk asynchronously
			// without reporting failure; a null value removes the entry.
			this.preferencesProvider.invoke().edit().putString(this.preferenceName, value).apply();
		}

		public PreferenceProperty(final Function0<? extends SharedPreferences> preferencesProvider, final String name) {
			super();
			Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
			Intrinsics.checkNotNullParameter(name, "name");
			this.preferencesProvider = (Function0<SharedPreferences>) preferencesProvider;
			this.preferenceName = name;
		}
	}
