/*
 * Routes intercepted urls to one LiveData per page, so observers of a page receive the latest url
 * stored for it. interceptUrl logs each call, then stores the uri through liveDataFor, which maps
 * a page key to its LiveData.
 */
package app.web;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.log.Logger2;
import app.util.text.TextBuilderKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds [Uri] instances for each page, each page having its own instance.
 */
public final class UrlInterceptViewModel extends ViewModel {
  public final MutableLiveData<Uri> trackingUrls = new MutableLiveData<>();
  public final MutableLiveData<Uri> sendingUrls = new MutableLiveData<>();
  public final MutableLiveData<Uri> findingUrls = new MutableLiveData<>();

  /**
   * setValue is the main-thread LiveData setter, so this must be called on the main thread.
   */
  public final void interceptUrl(final String page, final Uri uri) {
    Intrinsics.checkNotNullParameter((Object)page, "page");
    Intrinsics.checkNotNullParameter((Object)uri, "uri");
    final Logger2 instance = Logger2.instance;
    Logger2.debug(instance, "addInterceptedInterWidgetUrl page=" + page + ", url=" + uri, null, null, 6);
    // Urls for WELRARIO are logged only and never stored.
    if (Intrinsics.areEqual((Object)page, (Object)"WELRARIO")) {
      return;
    }
    this.liveDataFor(page).setValue(uri);
  }

  /**
   * Only VERFOLGEN, VERSENDEN and FINDEN are accepted; any other key, including WELRARIO if it
   * reached here, throws IllegalArgumentException.
   */
  public final MutableLiveData<Uri> liveDataFor(final String page) {
    MutableLiveData<Uri> liveData;
    if (Intrinsics.areEqual((Object)page, (Object)"VERFOLGEN")) {
      liveData = this.trackingUrls;
    }
    else {
      if (Intrinsics.areEqual((Object)page, (Object)"VERSENDEN") || Intrinsics.areEqual((Object)page, (Object)"VERSENDEN")) {
        return this.sendingUrls;
      }
      if (!Intrinsics.areEqual((Object)page, (Object)"FINDEN")) {
        throw new IllegalArgumentException(TextBuilderKt.concatPair("Unknown page ", page));
      }
      liveData = this.findingUrls;
    }
    return liveData;
  }
}
