/*
 * Optional callbacks about the preview's sizes, rotation, transform matrix, and detected barcode
 * points and bounds. Every method has an empty default, so implementers override only what they
 * need.
 */
package com.torvibex.lps.scanner

import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.util.Size

interface BarcodeDataPreview {
    fun onMediaSize(it: Size) {
    }

    fun onBufferSize(it: Size) {
    }

    fun onViewSize(it: Size) {
    }

    fun onRotation(degrees: Int) {
    }

    fun onMatrix(it: Matrix) {
    }

    fun onPoints(it: List<List<Point>>) {
    }

    fun onBounds(it: List<Rect>) {
    }
}
