/*
 * Download hook for a web content fragment: when the web view starts a download, it removes a
 * leading "blob:" from the URL, parses the rest into a Uri and hands that Uri, the mime type and
 * the fragment's context to g0.i.e.u.p.U4.
 */
package app.web;

import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;

import de.zaldelor.dhlpaket.base.web.WebContentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BlobDownloadListener implements DownloadListener {
    /**
     * Fragment whose context is used for every download; it must be attached when a download
     * starts, because requireContext throws otherwise.
     */
    public final WebContentFragment this$0;

    public BlobDownloadListener(WebContentFragment $receiver) {
        this.this$0 = $receiver;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        String blobUrl;
        WebContentFragment webContentFragment = this.this$0;
        WebContentFragment.Companion companion = WebContentFragment.Companion;
        Intrinsics.checkNotNullParameter(webContentFragment, "this$0");
        Intrinsics.checkNotNullParameter(url, "url");
        // The user agent and content disposition are null-checked but not used further.
        Intrinsics.checkNotNullParameter(userAgent, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(contentDisposition, "<anonymous parameter 2>");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        // Strip the "blob:" scheme prefix to get the underlying URL
        if (kotlin.text.StringsKt.startsWith(url, "blob:", false)) {
            int length = url.length();
            // Index 5 is the length of "blob:", so "blob:abc" becomes "abc".
            blobUrl = url.subSequence(5, length).toString();
        } else {
            blobUrl = url;
        }
        Context requireContext = webContentFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Uri parse = Uri.parse(blobUrl);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(realUrl)");
        g0.i.e.u.p.U4(requireContext, parse, mimeType);
    }
}
