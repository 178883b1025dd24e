/*
 * Reads the OCR blobs path preference, which defaults to "ocr_blobs", and parses it as a Uri. A
 * null preferences object or a null parse result throws.
 */
package io.gallero.sdk.prefs;

import android.content.SharedPreferences;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class OcrBlobsPathReader {
    
    public OcrBlobsPathReader(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Uri parse = Uri.parse(preferences.getString("GALLERO_SDK_OCR_BLOBS_PATH", "ocr_blobs"));
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(\n             …onstants.OCR_BLOBS_PATH))");
    }
}
