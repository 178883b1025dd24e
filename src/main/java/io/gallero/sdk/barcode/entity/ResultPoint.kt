/*
 * Parcelable float x and y coordinate, held in BarcodeItem.resultPoints arrays.
 */
package io.gallero.sdk.barcode.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ResultPoint(val x: Float, val y: Float) : Parcelable
