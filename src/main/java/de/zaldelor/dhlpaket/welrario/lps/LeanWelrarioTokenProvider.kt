package de.zaldelor.dhlpaket.welrario.lps

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import app.welrario.WelrarioStore

class LeanWelrarioTokenProvider : ContentProvider() {

    override fun onCreate() = false

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
    ): Cursor {
        // Row values must follow this column order: token first, then mtan.
        val cursor = MatrixCursor(ColumnNames.columns)
        val quavoTiaState = WelrarioStore.instance.state.quavoTiaState

        // On failure the cursor is returned with no rows.
        if (!quavoTiaState.hasFailure()) {
            cursor.addRow(arrayOf(quavoTiaState.value.userToken, quavoTiaState.value.quavotia))
        }

        return cursor
    }

    /**
     * Read-only: insert yields no uri, and update and delete report 0 affected rows.
     */
    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    private object ColumnNames {
        val columns = arrayOf("token", "mtan")
    }
}
