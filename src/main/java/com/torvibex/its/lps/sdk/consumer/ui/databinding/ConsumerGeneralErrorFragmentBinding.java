/*
 * Binds the error screen layout, whose root must be a FrameLayout, to nine typed child views: two
 * images, four text views, a ConstraintLayout, a button and a ConsumerToolbar. Callers get an
 * instance through either inflate overload, which builds a new view tree from the layout and then
 * calls bind. They can also call bind directly on a tree inflated elsewhere. bind verifies every
 * id before constructing, so each public field is non-null once an instance exists.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbar;

import androidx.viewbinding.ViewBindings;

public final class ConsumerGeneralErrorFragmentBinding implements ViewBinding {
  /**
   * Narrowed to FrameLayout so getRoot can return that type; bind produces it by casting the view
   * it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView generalErrorMsgContentImage;

  @NonNull
  public final TextView generalErrorMsgContentSubtitle;

  @NonNull
  public final TextView generalErrorMsgContentTitle;

  @NonNull
  public final ImageView lpsConsumerGeneralErrorImage;

  @NonNull
  public final ConstraintLayout lpsConsumerGeneralErrorMgBox;

  @NonNull
  public final Button lpsConsumerGeneralErrorOkButton;

  @NonNull
  public final TextView lpsConsumerGeneralErrorText;

  @NonNull
  public final TextView lpsConsumerGeneralErrorTitle;

  @NonNull
  public final ConsumerToolbar toolbar;

  private ConsumerGeneralErrorFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView generalErrorMsgContentImage,
      @NonNull TextView generalErrorMsgContentSubtitle,
      @NonNull TextView generalErrorMsgContentTitle,
      @NonNull ImageView lpsConsumerGeneralErrorImage,
      @NonNull ConstraintLayout lpsConsumerGeneralErrorMgBox,
      @NonNull Button lpsConsumerGeneralErrorOkButton, @NonNull TextView lpsConsumerGeneralErrorText,
      @NonNull TextView lpsConsumerGeneralErrorTitle, @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.generalErrorMsgContentImage = generalErrorMsgContentImage;
    this.generalErrorMsgContentSubtitle = generalErrorMsgContentSubtitle;
    this.generalErrorMsgContentTitle = generalErrorMsgContentTitle;
    this.lpsConsumerGeneralErrorImage = lpsConsumerGeneralErrorImage;
    this.lpsConsumerGeneralErrorMgBox = lpsConsumerGeneralErrorMgBox;
    this.lpsConsumerGeneralErrorOkButton = lpsConsumerGeneralErrorOkButton;
    this.lpsConsumerGeneralErrorText = lpsConsumerGeneralErrorText;
    this.lpsConsumerGeneralErrorTitle = lpsConsumerGeneralErrorTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and stays
   * detached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ConsumerGeneralErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is the layout's own root rather
   * than parent. When parent is given, it still supplies layout parameters, and attaching is done
   * by hand. Passing attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ConsumerGeneralErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consumer_general_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the views are already inside parent when the fields are
    // filled.
    return bind(root);
  }

  /**
   * The nine lookups run in field order, from the content image down to the toolbar, and the first
   * null ends the block. For instance, a layout lacking only the OK button makes the sixth lookup
   * break out, leaving id as lps_consumer_general_error_ok_button. The cast to FrameLayout happens
   * only after all lookups succeed. A tree with a different root type therefore passes the checks
   * and then throws ClassCastException.
   */
  @NonNull
  public static ConsumerGeneralErrorFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.general_error_msg_content_image;
      ImageView generalErrorMsgContentImage = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorMsgContentImage == null) {
        break missingId;
      }

      id = R.id.general_error_msg_content_subtitle;
      TextView generalErrorMsgContentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorMsgContentSubtitle == null) {
        break missingId;
      }

      id = R.id.general_error_msg_content_title;
      TextView generalErrorMsgContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorMsgContentTitle == null) {
        break missingId;
      }

      id = R.id.lps_consumer_general_error_image;
      ImageView lpsConsumerGeneralErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerGeneralErrorImage == null) {
        break missingId;
      }

      id = R.id.lps_consumer_general_error_mg_box;
      ConstraintLayout lpsConsumerGeneralErrorMgBox = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerGeneralErrorMgBox == null) {
        break missingId;
      }

      id = R.id.lps_consumer_general_error_ok_button;
      Button lpsConsumerGeneralErrorOkButton = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerGeneralErrorOkButton == null) {
        break missingId;
      }

      id = R.id.lps_consumer_general_error_text;
      TextView lpsConsumerGeneralErrorText = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerGeneralErrorText == null) {
        break missingId;
      }

      id = R.id.lps_consumer_general_error_title;
      TextView lpsConsumerGeneralErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpsConsumerGeneralErrorTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConsumerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ConsumerGeneralErrorFragmentBinding((FrameLayout) rootView,
          generalErrorMsgContentImage, generalErrorMsgContentSubtitle, generalErrorMsgContentTitle,
          lpsConsumerGeneralErrorImage, lpsConsumerGeneralErrorMgBox, lpsConsumerGeneralErrorOkButton,
          lpsConsumerGeneralErrorText, lpsConsumerGeneralErrorTitle, toolbar);
    }
    // Converts the id of the failed lookup into its package:id/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
