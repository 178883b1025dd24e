/*
 * Binds the consumer_recipient_dialog layout, rooted in a ConstraintLayout, to typed references
 * for eight children: an ImageView, an ImageButton, a Button, an EditText, a FrameLayout error
 * container with its TextView message, a TextInputLayout and a title TextView. The inflate
 * overloads produce the root view and pass it to bind, which resolves all eight children and only
 * then builds the instance. If any child is absent, bind throws and no instance exists. The fields
 * are public and final, so callers hold on to the instance and read the widgets from it directly.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ConsumerRecipientDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelCircleIcon;

  @NonNull
  public final ImageButton consumerFirstMileFinishEnterEmailBtnClose;

  @NonNull
  public final Button consumerFirstMileFinishEnterEmailBtnConfirm;

  @NonNull
  public final EditText consumerFirstMileFinishEnterEmailInput;

  /**
   * A FrameLayout looked up independently of its message TextView; both must be present for bind
   * to succeed.
   */
  @NonNull
  public final FrameLayout consumerFirstMileFinishEnterEmailInputErrorContainer;

  @NonNull
  public final TextView consumerFirstMileFinishEnterEmailInputErrorMsg;

  /**
   * Stored as its own field, separate from the EditText input, so callers can reach both the
   * TextInputLayout and the EditText.
   */
  @NonNull
  public final TextInputLayout consumerFirstMileFinishEnterEmailInputWrapper;

  @NonNull
  public final TextView consumerFirstMileFinishEnterEmailTitle;

  private ConsumerRecipientDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelCircleIcon,
      @NonNull ImageButton consumerFirstMileFinishEnterEmailBtnClose,
      @NonNull Button consumerFirstMileFinishEnterEmailBtnConfirm,
      @NonNull EditText consumerFirstMileFinishEnterEmailInput,
      @NonNull FrameLayout consumerFirstMileFinishEnterEmailInputErrorContainer,
      @NonNull TextView consumerFirstMileFinishEnterEmailInputErrorMsg,
      @NonNull TextInputLayout consumerFirstMileFinishEnterEmailInputWrapper,
      @NonNull TextView consumerFirstMileFinishEnterEmailTitle) {
    this.rootView = rootView;
    this.cancelCircleIcon = cancelCircleIcon;
    this.consumerFirstMileFinishEnterEmailBtnClose = consumerFirstMileFinishEnterEmailBtnClose;
    this.consumerFirstMileFinishEnterEmailBtnConfirm = consumerFirstMileFinishEnterEmailBtnConfirm;
    this.consumerFirstMileFinishEnterEmailInput = consumerFirstMileFinishEnterEmailInput;
    this.consumerFirstMileFinishEnterEmailInputErrorContainer = consumerFirstMileFinishEnterEmailInputErrorContainer;
    this.consumerFirstMileFinishEnterEmailInputErrorMsg = consumerFirstMileFinishEnterEmailInputErrorMsg;
    this.consumerFirstMileFinishEnterEmailInputWrapper = consumerFirstMileFinishEnterEmailInputWrapper;
    this.consumerFirstMileFinishEnterEmailTitle = consumerFirstMileFinishEnterEmailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerRecipientDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which also keeps the null parent away from addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerRecipientDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand if requested, so bind always receives the
    // inflated layout root even when attaching. The parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.consumer_recipient_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerRecipientDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups follow alphabetical order of id name, so cancel_circle_icon is checked first and the
    // title last. When several children are absent, only the earliest in that order appears in the
    // exception.
    missingId: {
      id = R.id.cancel_circle_icon;
      ImageView cancelCircleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelCircleIcon == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_enter_email_btn_close;
      ImageButton consumerFirstMileFinishEnterEmailBtnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishEnterEmailBtnClose == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_enter_email_btn_confirm;
      Button consumerFirstMileFinishEnterEmailBtnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishEnterEmailBtnConfirm == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_enter_email_input;
      // Each cast depends on the view type declared for that id in the layout; a mismatch throws
      // ClassCastException here instead of the missing-view error.
      EditText consumerFirstMileFinishEnterEmailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishEnterEmailInput == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_enter_email_input_error_container;
      FrameLayout consumerFirstMileFinishEnterEmailInputErrorContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishEnterEmailInputErrorContainer == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_enter_email_input_error_msg;
      TextView consumerFirstMileFinishEnterEmailInputErrorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishEnterEmailInputErrorMsg == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_enter_email_input_wrapper;
      TextInputLayout consumerFirstMileFinishEnterEmailInputWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishEnterEmailInputWrapper == null) {
        break missingId;
      }

      id = R.id.consumer_first_mile_finish_enter_email_title;
      TextView consumerFirstMileFinishEnterEmailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consumerFirstMileFinishEnterEmailTitle == null) {
        break missingId;
      }

      // All eight lookups passed; the ConstraintLayout cast on rootView is the final step and
      // fails if the layout root is another type.
      return new ConsumerRecipientDialogBinding((ConstraintLayout) rootView, cancelCircleIcon,
          consumerFirstMileFinishEnterEmailBtnClose, consumerFirstMileFinishEnterEmailBtnConfirm,
          consumerFirstMileFinishEnterEmailInput, consumerFirstMileFinishEnterEmailInputErrorContainer,
          consumerFirstMileFinishEnterEmailInputErrorMsg, consumerFirstMileFinishEnterEmailInputWrapper,
          consumerFirstMileFinishEnterEmailTitle);
    }
    // id still holds the last id tried. For example, when the confirm button is missing, the two
    // earlier lookups succeed and the name of consumer_first_mile_finish_enter_email_btn_confirm
    // is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so the caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
