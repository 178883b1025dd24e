/*
 * Drives a CameraX back-camera pipeline that shows a preview in a TextureView and feeds frames to
 * a BarcodeAnalyzer. start builds the preview use case through BarcodeScannerPreview and an
 * ImageAnalysis that runs the analyzer on its own handler thread, then passes both to
 * bindToLifecycle with the lifecycle owner. stop releases them and detaches the analyzer. The
 * torch methods act only on the preview's useCase and do nothing until start has built it.
 */
package com.torvibex.lps.scanner

import android.os.Handler
import android.os.HandlerThread
import android.util.DisplayMetrics
import android.util.Rational
import android.view.Surface
import android.view.TextureView

import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.PreviewConfig
import androidx.lifecycle.LifecycleOwner

import j0.a.a.a.e.d

import k0.d.b.q1

internal class BarcodeScanner(private val dataPreview: BarcodeDataPreview = object : BarcodeDataPreview {}, private val analyzer: BarcodeAnalyzer) {
  private var preview: BarcodeScannerPreview? = null
  private var analysis: ImageAnalysis? = null

  fun start(viewFinder: TextureView, lifecycleOwner: LifecycleOwner) {
    d.E0 { "BarcodeScanner START!!! $viewFinder" }
    // display is null while the view is not attached to a window; the aspect ratio then falls back
    // to 3:4 and the rotation to 0.
    val displayMetrics = viewFinder.display?.run { DisplayMetrics().apply { getRealMetrics(this) } }

    val screenAspectRatio = displayMetrics?.run { Rational(widthPixels, heightPixels) }
                              ?: Rational(3, 4)

    val rotation = viewFinder.display?.rotation ?: 0

    preview = buildPreview(screenAspectRatio, viewFinder, rotation)
    d.E0 { "buildPreview $preview" }
    analysis = buildImageAnalyzer(viewFinder)
    // Both use cases are created fresh on every start, so calling start again replaces the
    // previous preview and analysis fields.
    q1.unbindAll()
    q1.bindToLifecycle(lifecycleOwner, preview?.useCase, analysis)
  }

  private fun buildPreview(screenAspectRatio: Rational, viewFinder: TextureView, rotation: Int): BarcodeScannerPreview {
    val config = PreviewConfig.Builder().apply {
      setLensFacing(LENS)
      setTargetAspectRatio(screenAspectRatio)
      setTargetRotation(rotation)
    }.build()
    return BarcodeScannerPreview.build(config, dataPreview, viewFinder)
  }

  private fun buildImageAnalyzer(viewFinder: TextureView): ImageAnalysis {
    val analysisConfig = imageAnalysisConfig(viewFinder)
    return ImageAnalysis(analysisConfig).apply {
      setAnalyzer(analyzer)
    }
  }

  private fun imageAnalysisConfig(viewFinder: TextureView): ImageAnalysisConfig {
    val analysisConfig = ImageAnalysisConfig.Builder()
        .apply {
          setLensFacing(LENS)
          // A new HandlerThread named CameraAnalysis is started each time a config is built, so
          // each start gets its own analysis thread.
          val analyzerThread = HandlerThread("CameraAnalysis").apply { start() }
          setCallbackHandler(Handler(analyzerThread.looper))
          // ACQUIRE_LATEST_IMAGE makes CameraX drop frames that arrive while the analyzer is busy
          // and hand over only the newest one.
          setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
          setTargetRotation(viewFinder.display?.rotation ?: Surface.ROTATION_0)
        }.build()
    return analysisConfig
  }

  // The analyzer's listener is detached and the analyzer unset before analysis is cleared. The
  // preview field keeps its reference.
  fun stop() {
    d.E0 { "BarcodeScanner STOP!!!" }
    q1.unbindAll()
    preview?.stop()
    analyzer.detachListener()
    analysis?.setAnalyzer(null)
    analysis = null
  }

  fun switchOffTorch() {
    preview?.useCase?.enableTorch(false)
  }

  // Returns the torch state from before the toggle. With the torch off, on is false,
  // enableTorch(true) is called and false is returned. With no preview it returns false and
  // changes nothing.
  fun toggleTorch(): Boolean {
    d.E0 {
      "toggleTorch preview $preview"
    }

    d.E0 {
      "toggleTorch preview.useCase ${preview?.useCase}"
    }

    val on = preview?.useCase?.isTorchOn ?: false
    preview?.useCase?.enableTorch(!on)
    return on
  }


  private companion object {
    @Deprecated("")
    private val LENS = CameraX.LensFacing.BACK
  }
}
