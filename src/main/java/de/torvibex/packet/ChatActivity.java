/*
 * Shows a chat web page in a JavaScript-enabled WebView, titled from a string resource and locked
 * to portrait on phones. When the user is logged in, the URL gets a pnr query parameter with the
 * post number, or the mail address if the post number is null or empty.
 */
package de.torvibex.packet;

import androidx.appcompat.app.ActionBar;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.shared.core.BaseActivity;

import de.torvibex.paket.R;

public class ChatActivity extends BaseActivity {

    public void setHeaderTitle(int header_title_id)
    {
        ActionBar bar = getSupportActionBar();
        bar.setTitle(header_title_id);
        bar.setDisplayShowHomeEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);

        if (DHLApplication.instance.isPhone())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setHeaderTitle(R.string.DHLChatActivityHeader);

        WebView myWebView = (WebView) findViewById(R.id.webViewChat);
        WebSettings settings = myWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        String url = getString(R.string.contact_chat_url);
        if (DHLApplication.instance.getDhlUser().isUserLogged()) {
            String userId = DHLApplication.instance.getDhlUser().getPostNumber();
            if (userId == null || userId.isEmpty())
                userId = DHLApplication.instance.getDhlUser().getmUserMail();
           // The identifier is appended as-is, so a post number 12345 turns the resource URL into
           // that URL followed by ?pnr=12345.
           url += "?pnr=" + userId;

        }
        myWebView.loadUrl(url);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so every menu selection counts as handled, though only the
        // home item closes the screen.
        return true;
    }

}
