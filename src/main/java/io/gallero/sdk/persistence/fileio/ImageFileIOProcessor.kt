/*
 * Declares how bitmaps are decoded from a content URI or a file with caller-supplied decode
 * options, and how a bitmap is compressed into a file.
 */
package io.gallero.sdk.persistence.fileio

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.IOException

interface ImageFileIOProcessor {
    /**
     * Only the URI variant may yield null. The File variant must return a bitmap, and any read or
     * write may throw IOException.
     */
    @Throws(IOException::class)
    fun readImage(sourceUri: Uri, options: BitmapFactory.Options): Bitmap?

    @Throws(IOException::class)
    fun readImage(source: File, options: BitmapFactory.Options): Bitmap

    @Throws(IOException::class)
    fun writeImage(bitmap: Bitmap, compressFormat: Bitmap.CompressFormat, quality: Int, destination: File)
}
