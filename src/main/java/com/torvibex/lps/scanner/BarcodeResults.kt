/*
 * Turns per-frame barcode detections into delayed, stable results. toScan and the private toResult
 * reduce each detection to an Interleaved 2 of 5 result or Invalid. handleBarcodeResults forwards
 * a single result to listener only after STABILIZE_DELAY_IN_MILLIS passes without a different one
 * arriving. pendingResult and pendingCallback are the state shared between handleBarcodeResults
 * and delay, and each new or changed code disposes the previous callback before scheduling its
 * own. limitToScanArea and preview both use scanArea, so the rectangle passed to dataPreview is
 * the same one used for filtering.
 */
package com.torvibex.lps.scanner

import android.graphics.Rect
import android.util.Size

import bx.system.Disposable

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode

import j0.a.a.a.e.d

import l0.d.b_2
import l0.d.h
import l0.d.i

import lib.barcode.BarcodeResult
import lib.barcode.barcodeType
import lib.barcode.validBarcodeType

class BarcodeResults(
  private val dataPreview: BarcodeDataPreview,
  private val timer: i = i()
) {

  /**
   * The last result scheduled or already forwarded. It is only cleared by the multiple-match
   * reset, so after forwarding, the same code keeps being ignored until a different result or a
   * multiple-match frame arrives.
   */
  private var pendingResult: BarcodeResult? = null
  /**
   * Disposed whenever a newer result is scheduled or a multiple-match reset happens.
   */
  private var pendingCallback: Disposable? = null
  var listener: (BarcodeResult) -> Unit = {}

  //region results
  fun handleBarcodeResults(candidates: List<Scan>) {
    // Example: candidates [ITF "123", QR "x"] map to [Interleaved2of5("123"), Invalid].
    // singleOrNull below then gives null, and because one entry is valid, the listener gets
    // Invalid.
    val allResults = candidates.map { it.toResult() }

    //add fix if multiple matches ... reset scanner for safety!
    if (allResults.size > 1 && pendingResult != null) {
      d.E0 { "cancel - multiple valid matches" }
      pendingResult = null
      pendingCallback?.dispose()
    }

    // singleOrNull is null both for an empty list and for more than one entry; an empty frame
    // returns here without calling the listener.
    val result = allResults.singleOrNull()
    if (result == null) {
      // no single result but some candidates are valid? so inform user...
      if (allResults.any { it != BarcodeResult.Invalid }) {
        listener(BarcodeResult.Invalid)
      }
      return
    }

    when {
      // same barcode like before; probably we get 2nd recognition result -> ignore
      pendingResult == result -> {
        d.E0 { "same code" }

      }
      // This branch and the next both reschedule. With A at 0 ms and then B at 100 ms, A's
      // callback is disposed and B's is posted to run at 350 ms.
      pendingResult != null -> {
        d.E0 { "changed code" }
        delay(result)
      }
      else -> {
        d.E0 {
          "new code     $result"
        }

        d.E0 {
          "- code type  ${result.barcode?.barcodeType()}"
        }

        d.E0 {
          "- valid type ${result.barcode?.validBarcodeType()}"
        }

        delay(result)
      }
    }
  }

  /**
   * The old callback must be disposed before pendingCallback is overwritten, or the handle to the
   * earlier callback would be lost.
   */
  private fun delay(result: BarcodeResult) {
    pendingResult = result
    pendingCallback?.dispose()
    // forward the result only after it stayed stable for the delay
    val callback = b_2 {
      d.E0 { "forward $result" }

      listener(result)
    }
    timer.a.postDelayed(callback, STABILIZE_DELAY_IN_MILLIS.toLong())
    pendingCallback = h(timer, callback)
  }
  //endregion

  //region scan area
  fun limitToScanArea(it: List<FirebaseVisionBarcode>, width: Int, height: Int): List<FirebaseVisionBarcode> {
    val scanArea = scanArea(width, height)
    // Every barcode must have a bounding box, because the !! throws on null. Only boxes lying
    // fully inside the area pass Rect.contains.
    return it.filter { barcode -> scanArea.contains(barcode.boundingBox!!) }
  }

  private fun scanArea(width: Int, height: Int): Rect {
    val scanMargin = scanMargin(width)
    // Example: width 1000 gives a margin of 400 and Rect(0, 400, height, 600); the arguments are
    // left, top, right, bottom.
    return Rect(0, scanMargin, height, width - scanMargin)
  }

  private fun scanMargin(width: Int) = (width * 0.4f).toInt()
  //endregion

  //region preview
  fun preview(list: List<FirebaseVisionBarcode>, width: Int, height: Int) {
    with(dataPreview) {
      onMediaSize(Size(width, height))

      val boxes = list.mapNotNull { it.boundingBox }
      // The scan area is appended after the barcode boxes, so it is always the last bound passed
      // on.
      onBounds(boxes + scanArea(width, height))

      // Barcodes without corner points are dropped here, and those without boxes were dropped
      // above, so the two lists need not line up entry for entry.
      val points = list.mapNotNull { it.cornerPoints }.map { b -> b.toList() }
      onPoints(points)
    }
  }
  //endregion

  private fun Scan.toResult() = if (format == FirebaseVisionBarcode.FORMAT_ITF) {
    BarcodeResult.Interleaved2of5(displayValue)
  } else {
    BarcodeResult.Invalid
  }

  data class Scan(val displayValue: String, val format: Int)

  private companion object {
    @Deprecated("")
    private const val STABILIZE_DELAY_IN_MILLIS = 250
  }
}

/**
 * Returns null for format -1 or a missing display value, so callers can mapNotNull detections into
 * Scan values.
 */
fun FirebaseVisionBarcode.toScan(): BarcodeResults.Scan? =
  format.takeUnless { it == -1 }?.let { displayValue?.let { BarcodeResults.Scan(it, format) } }
