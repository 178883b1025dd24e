/*
 * Sets an AutoResizeTextView's layout width to the pixel width of its current text, measured as a
 * single line.
 */
package app.onboarding;

import android.text.TextPaint;
import android.view.ViewGroup;

import de.zaldelor.dhlpaket.onboarding.AutoResizeTextView;

import kotlin.jvm.internal.Intrinsics;

public final class AutoResizeRunnable implements Runnable {

  public final AutoResizeTextView view;

  public AutoResizeRunnable(AutoResizeTextView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    AutoResizeTextView view = this.view;
    Intrinsics.checkNotNullParameter(view, "this$0");
    TextPaint textPaint = new TextPaint();
    textPaint.setTextSize(view.getTextSize());
    // Measured with a fresh TextPaint that takes only the text size from the view, then truncated
    // to int, so 120.7 px becomes a width of 120.
    int textWidth = (int) textPaint.measureText(view.getText(), 0, view.getText().length());
    ViewGroup.LayoutParams parent = view.getLayoutParams();
    parent.width = textWidth;
    view.setLayoutParams(parent);
  }

}
