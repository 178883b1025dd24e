/*
 * Click handler that, on each click, passes p.d1 the PrivacyFragment, a fixed privacy-policy URL,
 * the privacy title resource, the DATA_PROTECTION information service value and the fragment's
 * OpenInSeparateWebViewUseCase.
 */
package app.more.privacy;

import android.view.View;

import app.tracking.AppInformationEvent.AppInformationService;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.web.usecase.OpenInSeparateWebViewUseCase;
import de.zaldelor.dhlpaket.more.privacy.PrivacyFragment;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PrivacyClickListener implements View.OnClickListener {

  public final PrivacyFragment fragment;

  public PrivacyClickListener(PrivacyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    PrivacyFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    String url = "https://www.parcel-service.example/de/toolbar/footer/app/datenschutz.data.html";
    int titleResId = R.string.privacy;
    AppInformationService serviceStatus = AppInformationService.DATA_PROTECTION;
    // The use case is read from the fragment's delegate through getValue on every click; the
    // listener itself keeps only the fragment.
    OpenInSeparateWebViewUseCase useCase$delegate = (OpenInSeparateWebViewUseCase) fragment.openInSeparateWebViewUseCase.getValue();
    p.d1(fragment, url, titleResId, serviceStatus, useCase$delegate);
  }
}
