package shared.app.base.util.prefs

import android.content.Context
import android.content.SharedPreferences

/** The preferences file named after the package, where the older app kept its user and cache. */
val Context.appCacheSharedPreferences: SharedPreferences
    get() = getSharedPreferences(packageName, Context.MODE_PRIVATE)
