/*
 * Hosts a full-size TextureView and runs a BarcodeScanner on it, driven by lifecycle callbacks
 * that ScannerLifecycleObserver forwards. onStart saves the owner and starts scanning. onPause
 * stops scanning and sets a flag, so onResume restarts with the saved owner only after a pause.
 * Each decoded ITF barcode is wrapped as a labelled pair and passed to the registered result
 * listener.
 */
package com.torvibex.lps.scanner

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import e0.h.e.u.p

import j0.a.a.a.e.d

import l0.b.a_2

class FirebaseScannerView: FrameLayout, ScannerViewActionHandler, ScannerViewInterface{

    private var frameView: BarcodeDataPreview? = null
    /**
     * Holds the last value passed to setFlash, and getFlash reports it without asking the scanner.
     */
    private var torchOn = false
    private var scannerOwner: LifecycleOwner? = null
    /**
     * Set by onPause and cleared by onStart or onResume, so onResume restarts the scanner once per
     * pause and does nothing if no pause came first.
     */
    private var stoppedOnPause = false
    /**
     * Returns false until setResultListener replaces it, and this class ignores its Boolean
     * result.
     */
    private var resultListener: (List<Pair<String, String>>) -> Boolean = {false}

    private val barcodeScanner by p.x2 {
        val preview = object : BarcodeDataPreview {}
        d.E0 { "has preview $frameView" }
        BarcodeScanner(preview, BarcodeAnalyzer(BarcodeResults(preview).apply {
            // Builds at most one pair per result, labelled "org.iso.ITF", and skips the callback
            // when there is no barcode, so the listener never gets an empty list.
            listener = {
                val list = ArrayList<Pair<String, String>>()
                // BarcodeResults gives only ITF codes a value; an invalid one has none.
                it.barcode?.let { code -> list.add("org.iso.ITF" to code) }
                if (list.isNotEmpty()) {
                    resultListener(list)
                }
            }
        }))
    }

    private var textureView: TextureView? = null

    constructor(context: Context): super(context){
        // Each registration replaces the observer's previous handler, so only the view constructed
        // last receives lifecycle events.
        ScannerLifecycleObserver.registerActionHandler(this)

        textureView = TextureView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        addView(textureView)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs){
        ScannerLifecycleObserver.registerActionHandler(this)

        textureView = TextureView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        addView(textureView)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        ScannerLifecycleObserver.registerActionHandler(this)

        textureView = TextureView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        addView(textureView)
    }

    override fun setResultListener(listener: (List<Pair<String, String>>) -> Boolean) {
        resultListener = listener
    }

    internal fun setPreview(value: BarcodeDataPreview){
        frameView = value
    }

    override fun setFlash(value: Boolean) {
        when (value) {
            false -> barcodeScanner.switchOffTorch()
            true -> barcodeScanner.toggleTorch()
        }
        torchOn = value
    }

    override fun getFlash(): Boolean = torchOn

    override fun onResume() {
        if (stoppedOnPause) {
            stoppedOnPause = false
            // Nothing restarts unless onStart has already saved an owner, but the flag is cleared
            // either way.
            scannerOwner?.let { barcodeScanner.start(textureView!!, it) }
        }
    }

    override fun onPause() {
        d.E0 { "onPause!" }
        barcodeScanner.stop()
        stoppedOnPause = true
    }

    override fun onStart(lifecycleOwner: LifecycleOwner) {
        d.E0 { "onStart!" }
        scannerOwner = lifecycleOwner
        stoppedOnPause = false
        // Every constructor assigns textureView, so the non-null assertion holds here.
        barcodeScanner.start(textureView!!, lifecycleOwner)
    }

    override fun onDetachedFromWindow() {
        // Any failure is caught, so super.onDetachedFromWindow still runs.
        runCatching {
            textureView?.let { d.u(it) }
        }.onFailure { a_2.a.b(it) }
        super.onDetachedFromWindow()
    }
}
