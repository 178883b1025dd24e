package de.zaldelor.dhlpaket.base.util

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.ContactsContract
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import java.util.Locale

fun Context.getDefaultSharedPreferences(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(this)

fun Fragment.hasPermissions(permissions: Array<String>): Boolean =
    permissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

/** Picks one postal address of a contact. */
fun pickContactIntent(): Intent =
    Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI)

/**
 * The columns of the first row as a map (absent when the cursor is null or empty); the cursor is
 * closed.
 */
fun Cursor?.toValueMap(): Map<String, Any?> {
    val values = mutableMapOf<String, Any?>()
    this?.use { cursor ->
        if (cursor.moveToFirst()) {
            for (index in 0 until cursor.columnCount) {
                values[cursor.getColumnName(index)] = when (cursor.getType(index)) {
                    Cursor.FIELD_TYPE_NULL -> null
                    Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(index)
                    Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(index)
                    Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(index)
                    else -> cursor.getString(index)
                }
            }
        }
    }
    return values
}

/**
 * The locale of a country given by ISO code or by its name in the device language or English;
 * throws IllegalArgumentException when no country matches.
 */
fun countryLocale(country: String): Locale {
    val value = country.trim()
    return Locale.getISOCountries()
        .map { Locale("", it) }
        .firstOrNull {
            it.country.equals(value, ignoreCase = true) ||
                it.displayCountry.equals(value, ignoreCase = true) ||
                it.getDisplayCountry(Locale.ENGLISH).equals(value, ignoreCase = true)
        } ?: throw IllegalArgumentException("Unknown country: $country")
}

/** Puts [spacing] pixels between the dialog's buttons once it is shown. */
fun AlertDialog.setButtonSpacing(spacing: Float) {
    setOnShowListener {
        getButton(AlertDialog.BUTTON_POSITIVE)?.let { button ->
            (button.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let { params ->
                params.marginStart = spacing.toInt()
                button.layoutParams = params
            }
        }
    }
}
