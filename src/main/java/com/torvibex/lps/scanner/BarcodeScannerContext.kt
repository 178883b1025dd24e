/*
 * Callbacks a hosting activity implements to receive scan results, aborts and manual-entry
 * requests.
 */
package com.torvibex.lps.scanner

import lib.barcode.BarcodeResult

interface BarcodeScannerContext {
  fun onScanAborted()
  fun onScanResult(data: BarcodeResult)
  fun onScanManualRequested()
}
