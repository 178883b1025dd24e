/*
 * Opens a URI outside the app, preferring a Custom Tab in the browser package returned by
 * queryBrowserPackage. invoke(String) parses the text and forwards to invoke(Uri), which calls
 * openInCustomTab. If that throws ActivityNotFoundException, invoke(Uri) falls back to a plain
 * VIEW intent. For http and https, the fallback is pinned to the queried package and its failures
 * are logged. Other schemes go to any matching app, with no package and no catch. Whenever the
 * query returns null, no activity is started and only a warning is logged.
 */
package app.web.cookie;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.web.usecase.OpenInWebBrowserUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomTabsBrowserOpener implements OpenInWebBrowserUseCase {
    public final Context context;
    /**
     * Queried on every open rather than cached, so the package may differ between calls; null
     * means no browser was found.
     */
    public final Function0<String> queryBrowserPackage;

    public CustomTabsBrowserOpener(Context context, Function0<String> function0) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(function0, "queryBrowserPackage");
        this.context = context;
        this.queryBrowserPackage = function0;
    }

    public final void openInCustomTab(Uri uri) {
        // A null package skips all intent building, leaving obj null so the warning below fires.
        String invoke = this.queryBrowserPackage.invoke();
        Object obj = null;
        if (invoke != null) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(invoke, "packageName");
            Intent intent = new Intent("android.intent.action.VIEW");
            // Title visibility value 0 and URL bar hiding are passed through to the Custom Tabs
            // browser.
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0);
            intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
            // OR with 0xff000000 forces full alpha: a resource color 0x00FFCC00 becomes
            // 0xFFFFCC00, so the toolbar and navigation bar colors are always opaque.
            Integer toolbarColor = this.context.getColor(R.color.ddc_postyellow) | 0xff000000;
            Integer navigationBarColor = 0xff000000 | this.context.getColor(R.color.ddc_black);
            Bundle bundle = new Bundle();
            if (toolbarColor != null) {
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
            }
            if (navigationBarColor != null) {
                bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor.intValue());
            }
            // Custom Tabs browsers treat a VIEW intent as a Custom Tab only when the session extra
            // is present; a null binder marks it that way without binding a session.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle2 = new Bundle();
                androidx.core.app.BundleCompat.putBinder(bundle2, "android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle2);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            // Merges the opaque toolbar and navigation bar colors into the intent's extras.
            intent.putExtras(bundle);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            intent.addFlags(268435456);
            // Pinning the package sends the intent only to the queried browser; if no activity
            // there can handle it, ActivityNotFoundException is thrown and invoke(Uri) catches it.
            intent.setPackage(invoke);
            Context context = this.context;
            intent.setData(uri);
            androidx.core.content.ContextCompat.startActivity(context, intent, null);
            obj = Unit.INSTANCE;
        }
        if (obj == null) {
            app.log.Logger2.warning(app.log.Logger2.instance, "Could not find browser application", null, null, 6);
        }
    }

    @Override
    public void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "uri");
        // Uri.parse does not validate, so malformed text still yields a Uri; any problem shows up
        // only when an activity is started.
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(uri)");
        invoke(parse);
    }

    @Override
    public void invoke(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            openInCustomTab(uri);
        } catch (ActivityNotFoundException unused) {
            app.log.Logger2.warning(app.log.Logger2.instance, "custom tabs not available. Trying browser directly", null, null, 6);
            // A URI with scheme https or http takes the pinned-browser path; one with scheme tel,
            // or with no scheme at all, goes to the else branch and is offered to any app that
            // handles it.
            if (kotlin.collections.CollectionsKt.contains(kotlin.collections.CollectionsKt.listOf(new String[]{"http", "https"}), uri.getScheme())) {
                try {
                    String invoke = this.queryBrowserPackage.invoke();
                    Object obj = null;
                    if (invoke != null) {
                        Context context = this.context;
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.setFlags(268435456);
                        intent.setPackage(invoke);
                        context.startActivity(intent);
                        obj = Unit.INSTANCE;
                    }
                    if (obj == null) {
                        app.log.Logger2.warning(app.log.Logger2.instance, "Could not find browser application", null, null, 6);
                    }
                } catch (ActivityNotFoundException e) {
                    app.log.Logger2.warning(app.log.Logger2.instance, "Unable to start webbrowser", null, null, 6);
                }
            } else {
                // Non-web schemes are started without a package and outside any try, so an
                // ActivityNotFoundException here reaches the caller.
                Context context2 = this.context;
                Intent intent2 = new Intent("android.intent.action.VIEW", uri);
                intent2.setFlags(268435456);
                context2.startActivity(intent2);
            }
        }
    }
}
