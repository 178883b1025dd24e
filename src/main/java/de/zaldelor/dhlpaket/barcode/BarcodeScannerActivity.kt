package de.zaldelor.dhlpaket.barcode

import androidx.appcompat.app.AppCompatActivity

/**
 * Thin Activity that hosts the barcode scanner layout.
 */
class BarcodeScannerActivity : AppCompatActivity(R.layout.barcode_scanner_activity)
