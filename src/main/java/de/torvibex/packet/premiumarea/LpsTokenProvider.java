/*
 * Read-only content provider that answers every query with a single row holding a token and an
 * mTAN taken from a freshly built MTan.
 */
package de.torvibex.packet.premiumarea;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import de.torvibex.packet.push.model.MTan;

public class LpsTokenProvider extends ContentProvider {

    public static final class Columns {
        public static final String[] COLUMNS;

        static {
            Uri.parse("content://de.torvibex.paket.lpstokenprovider");
            // The column order here must match the value order in query's addRow, because
            // MatrixCursor pairs names and values by position.
            COLUMNS = new String[]{"token", "mtan"};
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MTan mTan = new MTan();
        MatrixCursor matrixCursor = new MatrixCursor(Columns.COLUMNS);
        matrixCursor.addRow(new Object[]{mTan.getToken(), mTan.getMTan()});
        return matrixCursor;
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
