/*
 * Gives typed access to the manual-input screen under a FrameLayout root: its buttons, text input,
 * scroll view, progress indicator, error container, toolbar, a constraint barrier and two ViewStub
 * placeholders. Callers get an instance from inflate, which passes the inflated root to bind, or
 * by calling bind on an existing root. bind looks up all ten children by id in declaration order
 * and throws on the first one that is missing. The stub fields reference the placeholders
 * themselves, so content they inflate later has to be reached through the view that
 * ViewStub.inflate returns.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ConsumerManualInputFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout helper that only positions other views and draws nothing. bind still
   * requires it, so removing it from the layout breaks binding.
   */
  @NonNull
  public final Barrier barrierInputBottom;

  @NonNull
  public final FrameLayout consumerBarcodeErrorMsgContainer;

  @NonNull
  public final Button consumerManualInputConfirmButton;

  /**
   * This is a ViewStub, not its content. ViewStub.inflate replaces the stub in its parent, so
   * after that call this reference no longer points at a displayed view.
   */
  @NonNull
  public final ViewStub consumerManualInputContentContainer;

  /**
   * This is typed as ViewStub, so the input view it stands in for exists only once the stub is
   * inflated.
   */
  @NonNull
  public final ViewStub consumerManualInputField;

  @NonNull
  public final ScrollView consumerManualInputScrollView;

  /**
   * This is the Material wrapper around an input. Its inner edit text is not bound separately and
   * has to be reached through this layout.
   */
  @NonNull
  public final TextInputLayout consumerManualInputTextInput;

  @NonNull
  public final CircularProgressIndicator consumerManualInputWaiting;

  @NonNull
  public final Button consumerScanButton;

  @NonNull
  public final ConsumerToolbar toolbar;

  private ConsumerManualInputFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierInputBottom,
      @NonNull FrameLayout consumerBarcodeErrorMsgContainer,
      @NonNull Button consumerManualInputConfirmButton,
      @NonNull ViewStub consumerManualInputContentContainer,
      @NonNull ViewStub consumerManualInputField, @NonNull ScrollView consumerManualInputScrollView,
      @NonNull TextInputLayout consumerManualInputTextInput,
      @NonNull CircularProgressIndicator consumerManualInputWaiting,
      @NonNull Button consumerScanButton, @NonNull ConsumerToolbar toolbar) {
    this.rootView = rootView;
    this.barrierInputBottom = barrierInputBottom;
    this.consumerBarcodeErrorMsgContainer = consumerBarcodeErrorMsgContainer;
    this.consumerManualInputConfirmButton = consumerManualInputConfirmButton;
    this.consumerManualInputContentContainer = consumerManualInputContentContainer;
    this.consumerManualInputField = consumerManualInputField;
    this.consumerManualInputScrollView = consumerManualInputScrollView;
    this.consumerManualInputTextInput = consumerManualInputTextInput;
    this.consumerManualInputWaiting = consumerManualInputWaiting;
    this.consumerScanButton = consumerScanButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerManualInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerManualInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout attributes on the root apply only because the parent is passed to the inflater. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.consumer_manual_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerManualInputFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first null lookup leaves this block, and only a run where all ten views are found
    // reaches the return. For example, a layout missing both the scan button and the toolbar
    // reports only consumer_scan_button.
    missingId: {
      id = R.id.barrier_input_bottom;
      Barrier barrierInputBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierInputBottom == null) {
        break missingId;
      }

      id = R.id.consumer_barcode_error_msg_container;
      FrameLayout consumerBarcodeErrorMsgContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodeErrorMsgContainer == null) {
        break missingId;
      }

      id = R.id.consumer_manual_input_confirm_button;
      Button consumerManualInputConfirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumerManualInputConfirmButton == null) {
        break missingId;
      }

      id = R.id.consumer_manual_input_content_container;
      // This lookup succeeds only while the stub is still in the tree. Calling bind on a root
      // whose stubs were already inflated can stop here unless the inflated view carries the same
      // id.
      ViewStub consumerManualInputContentContainer = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (consumerManualInputContentContainer == null) {
        break missingId;
      }

      id = R.id.consumer_manual_input_field;
      ViewStub consumerManualInputField = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (consumerManualInputField == null) {
        break missingId;
      }

      id = R.id.consumer_manual_input_scroll_view;
      ScrollView consumerManualInputScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (consumerManualInputScrollView == null) {
        break missingId;
      }

      id = R.id.consumer_manual_input_text_input;
      TextInputLayout consumerManualInputTextInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (consumerManualInputTextInput == null) {
        break missingId;
      }

      id = R.id.consumer_manual_input_waiting;
      CircularProgressIndicator consumerManualInputWaiting = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (consumerManualInputWaiting == null) {
        break missingId;
      }

      id = R.id.consumer_scan_button;
      Button consumerScanButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumerScanButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view under this id must be a ConsumerToolbar or a subclass of it. Any other type
      // throws ClassCastException rather than the missing-view error.
      ConsumerToolbar toolbar = (ConsumerToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout. A different root type fails with ClassCastException after
      // all ten lookups have succeeded.
      return new ConsumerManualInputFragmentBinding((FrameLayout) rootView, barrierInputBottom,
          consumerBarcodeErrorMsgContainer, consumerManualInputConfirmButton,
          consumerManualInputContentContainer, consumerManualInputField,
          consumerManualInputScrollView, consumerManualInputTextInput, consumerManualInputWaiting,
          consumerScanButton, toolbar);
    }
    // The message carries the full resource name, in the package:id/name form, of the first
    // missing view, which makes a mismatch between the layout and this binding easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
