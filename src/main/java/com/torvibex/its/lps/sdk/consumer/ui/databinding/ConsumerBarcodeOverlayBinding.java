/*
 * Gives typed access to the views of the barcode overlay layout. inflate builds the layout from
 * R.layout.consumer_barcode_overlay and hands the root to bind. bind finds each required child by
 * id and constructs the binding, or throws an exception naming the first id it could not find.
 * Every field is final and set once in the private constructor, so a binding reflects the view
 * tree as it was when bind ran.
 */
package com.torvibex.its.lps.sdk.consumer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.torvibex.its.lps.sdk.consumer.ui.R;
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbar;

import androidx.viewbinding.ViewBindings;

public final class ConsumerBarcodeOverlayBinding implements ViewBinding {
  /**
   * Same object as container; getRoot returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout consumerBarcodeErrorMsgContainer;

  @NonNull
  public final ImageButton consumerBarcodeKeyboardBtn;

  @NonNull
  public final TextView consumerBarcodeKeyboardBtnCaption;

  @NonNull
  public final Guideline consumerBarcodeKeyboardGuideline;

  @NonNull
  public final FrameLayout consumerBarcodePermissionMsg;

  /**
   * Held as the ViewStub itself; once the stub is inflated it is replaced in the hierarchy, and
   * this field still points at the stub.
   */
  @NonNull
  public final ViewStub consumerBarcodeTitleContainer;

  @NonNull
  public final ImageButton consumerBarcodeTorchBtn;

  @NonNull
  public final TextView consumerBarcodeTorchBtnCaption;

  @NonNull
  public final Guideline consumerBarcodeTorchGuideline;

  @NonNull
  public final FrameLayout consumerBarcodeWaiting;

  @NonNull
  public final Guideline consumerBottomGuideline;

  /**
   * Not a child lookup: bind sets this to the root view, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineHintTop;

  @NonNull
  public final Guideline guidelineTitleBottom;

  @NonNull
  public final ImageView lockerIcon;

  @NonNull
  public final ConsumerToolbar toolbar;

  /**
   * Private, so a binding is made only by bind, after every view has been found.
   */
  private ConsumerBarcodeOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout consumerBarcodeErrorMsgContainer,
      @NonNull ImageButton consumerBarcodeKeyboardBtn,
      @NonNull TextView consumerBarcodeKeyboardBtnCaption,
      @NonNull Guideline consumerBarcodeKeyboardGuideline,
      @NonNull FrameLayout consumerBarcodePermissionMsg,
      @NonNull ViewStub consumerBarcodeTitleContainer,
      @NonNull ImageButton consumerBarcodeTorchBtn,
      @NonNull TextView consumerBarcodeTorchBtnCaption,
      @NonNull Guideline consumerBarcodeTorchGuideline,
      @NonNull FrameLayout consumerBarcodeWaiting, @NonNull Guideline consumerBottomGuideline,
      @NonNull ConstraintLayout container, @NonNull Guideline guidelineHintTop,
      @NonNull Guideline guidelineTitleBottom, @NonNull ImageView lockerIcon,
      @NonNull ConsumerToolbar toolbar) {
    // Each field is assigned as given with no checks; the constructor relies on bind having found
    // every view.
    this.rootView = rootView;
    this.consumerBarcodeErrorMsgContainer = consumerBarcodeErrorMsgContainer;
    this.consumerBarcodeKeyboardBtn = consumerBarcodeKeyboardBtn;
    this.consumerBarcodeKeyboardBtnCaption = consumerBarcodeKeyboardBtnCaption;
    this.consumerBarcodeKeyboardGuideline = consumerBarcodeKeyboardGuideline;
    this.consumerBarcodePermissionMsg = consumerBarcodePermissionMsg;
    this.consumerBarcodeTitleContainer = consumerBarcodeTitleContainer;
    this.consumerBarcodeTorchBtn = consumerBarcodeTorchBtn;
    this.consumerBarcodeTorchBtnCaption = consumerBarcodeTorchBtnCaption;
    this.consumerBarcodeTorchGuideline = consumerBarcodeTorchGuideline;
    this.consumerBarcodeWaiting = consumerBarcodeWaiting;
    this.consumerBottomGuideline = consumerBottomGuideline;
    this.container = container;
    this.guidelineHintTop = guidelineHintTop;
    this.guidelineTitleBottom = guidelineTitleBottom;
    this.lockerIcon = lockerIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static ConsumerBarcodeOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets inflate build layout params for the root, while false stops inflate from
   * attaching, so it returns the new root for bind. Attaching is then done by addView; with
   * attachToParent true, parent must not be null or addView throws NullPointerException.
   */
  @NonNull
  public static ConsumerBarcodeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consumer_barcode_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so breaking out of the labeled block leaves id on the
   * first missing view. For example, if the keyboard button is absent, id is
   * consumer_barcode_keyboard_btn and the later lookups never run. The lookups use
   * ViewBindings.findChildViewById, which searches below rootView and not rootView itself.
   */
  @NonNull
  public static ConsumerBarcodeOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.consumer_barcode_error_msg_container;
      FrameLayout consumerBarcodeErrorMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodeErrorMsgContainer == null) {
        break missingId;
      }

      id = R.id.consumer_barcode_keyboard_btn;
      ImageButton consumerBarcodeKeyboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodeKeyboardBtn == null) {
        break missingId;
      }

      id = R.id.consumer_barcode_keyboard_btn_caption;
      TextView consumerBarcodeKeyboardBtnCaption = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodeKeyboardBtnCaption == null) {
        break missingId;
      }

      id = R.id.consumer_barcode_keyboard_guideline;
      Guideline consumerBarcodeKeyboardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodeKeyboardGuideline == null) {
        break missingId;
      }

      id = R.id.consumer_barcode_permission_msg;
      FrameLayout consumerBarcodePermissionMsg = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodePermissionMsg == null) {
        break missingId;
      }

      id = R.id.consumer_barcode_title_container;
      ViewStub consumerBarcodeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodeTitleContainer == null) {
        break missingId;
      }

      id = R.id.consumer_barcode_torch_btn;
      ImageButton consumerBarcodeTorchBtn = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodeTorchBtn == null) {
        break missingId;
      }

      id = R.id.consumer_barcode_torch_btn_caption;
      TextView consumerBarcodeTorchBtnCaption = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodeTorchBtnCaption == null) {
        break missingId;
      }

      id = R.id.consumer_barcode_torch_guideline;
      Guideline consumerBarcodeTorchGuideline = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodeTorchGuideline == null) {
        break missingId;
      }

      id = R.id.consumer_barcode_waiting;
      FrameLayout consumerBarcodeWaiting = ViewBindings.findChildViewById(rootView, id);
      if (consumerBarcodeWaiting == null) {
        break missingId;
      }

      id = R.id.consumer_bottom_guideline;
      Guideline consumerBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (consumerBottomGuideline == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the earlier lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline_hint_top;
      Guideline guidelineHintTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHintTop == null) {
        break missingId;
      }

      id = R.id.guideline_title_bottom;
      Guideline guidelineTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitleBottom == null) {
        break missingId;
      }

      id = R.id.locker_icon;
      ImageView lockerIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockerIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConsumerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the root is cast a second time for the
      // rootView field.
      return new ConsumerBarcodeOverlayBinding((ConstraintLayout) rootView,
          consumerBarcodeErrorMsgContainer, consumerBarcodeKeyboardBtn,
          consumerBarcodeKeyboardBtnCaption, consumerBarcodeKeyboardGuideline,
          consumerBarcodePermissionMsg, consumerBarcodeTitleContainer, consumerBarcodeTorchBtn,
          consumerBarcodeTorchBtnCaption, consumerBarcodeTorchGuideline, consumerBarcodeWaiting,
          consumerBottomGuideline, container, guidelineHintTop, guidelineTitleBottom, lockerIcon,
          toolbar);
    }
    // getResourceName turns the numeric id into its full name, in the package:id/name form, for
    // the message of the NullPointerException that reports the missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
