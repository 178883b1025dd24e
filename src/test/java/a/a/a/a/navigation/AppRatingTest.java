package a.a.a.a.navigation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.log.LogSink;
import app.log.Logger2;
import de.zaldelor.dhlpaket.base.main.MainActivity;
import de.zaldelor.dhlpaket.base.web.WebAppInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * App rating: a page's requestUserRating runs OpenAppRatingEffect, which requests the review flow
 * from the store's review service and launches it. The service is the host's stand-in
 * (de.torvibex.paket.host.ShadowReviewManagerFactory, the store isn't on this host).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRatingTest {

    private static WebView webViewOf(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewOf(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void requestUserRatingLaunchesTheReviewFlowAndStoresWhenItWasShown() {
        List<String> log = new ArrayList<>();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        LogSink sink = new LogSink() {
            @Override
            public void write(Logger2.LogLevel level, String tag, String message, Throwable cause) {
                log.add(message);
            }
        };
        Logger2.sinks.add(sink);
        try {
            WebView web = webViewOf(activity.getSupportFragmentManager().findFragmentByTag("f0").requireView());
            ((WebAppInterface) shadowOf(web).getJavascriptInterface("Android")).requestUserRating();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        } finally {
            Logger2.sinks.remove(sink);
        }
        assertTrue(log.toString(), log.contains("Continue from review"));
        assertTrue(activity.getSharedPreferences("dhlpaket_prefs", Context.MODE_PRIVATE)
                .getLong("rating_dialog_last_shown52", 0) > 0);
    }
}
