package de.zaldelor.dhlpaket.base.web

import android.webkit.WebView
import f0.t.p

interface ReloadUseCase {
    operator fun invoke(scope: p, webView: WebView)
}
