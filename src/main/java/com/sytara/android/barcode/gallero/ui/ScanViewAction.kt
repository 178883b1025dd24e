/*
 * Actions the view model posts to ScanView; only StartPreview triggers work.
 */
package com.sytara.android.barcode.gallero.ui

sealed interface ScanViewAction {

    object Idle : ScanViewAction

    object StartPreview : ScanViewAction

    object Dismiss : ScanViewAction

}
