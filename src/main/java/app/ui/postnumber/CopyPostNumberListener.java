/*
 * Long-click handler for a post number view. When the view shows non-blank text, it copies that
 * text to the clipboard under a localized label and confirms with a short snackbar.
 */
package app.ui.postnumber;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import de.torvibex.paket.welrario.classic.R;
import de.torvibex.paket.welrario.classic.widget.postnumber.PostNumberView;

import kotlin.text.StringsKt;

public final class CopyPostNumberListener implements View.OnLongClickListener {
    public final Context context;
    public final PostNumberView postNumberView;

    @Override
    public boolean onLongClick(View view) {
        PostNumberView postNumberView = this.postNumberView;
        Context context = this.context;
        boolean isBlank = true;
        CharSequence text = postNumberView.getText();
        // Null text and text made only of whitespace, such as "   ", both count as blank. In that
        // case nothing is copied and no snackbar appears.
        if (text != null && !StringsKt.isBlank(text)) {
            isBlank = false;
        }
        if (!isBlank) {
            ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
            // If no clipboard service is available, nothing is copied, yet the long click is still
            // consumed.
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.psc_postnumber), postNumberView.getText()));
                // The duration -1 is Snackbar.LENGTH_SHORT. The snackbar is anchored to the post
                // number view.
                Snackbar.make(postNumberView, context.getString(R.string.psc_copied_postnumber), -1).show();
            }
        }
        // Only a non-blank post number consumes the long click
        return !isBlank;
    }

    public CopyPostNumberListener(PostNumberView postNumberView, Context context) {
        this.postNumberView = postNumberView;
        this.context = context;
    }
}
