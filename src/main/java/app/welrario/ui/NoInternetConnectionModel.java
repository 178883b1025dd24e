/*
 * Epoxy row with a status text and two buttons. It writes a caller-given text into one view and
 * sets the visibility of the work-offline button and the retry button. All three values come from
 * the constructor and are applied unchanged on each bind. The views are resolved through
 * ViewBindingProperty delegates, keyed by the entries of the static properties array. equals and
 * hashCode use the same three values, so two rows with equal text and equal visibilities compare
 * equal.
 */
package app.welrario.ui;

import android.widget.TextView;

import app.epoxy.ViewBindingProperty;
import app.epoxy.ViewEpoxyModel;

import app.util.text.TextBuilderKt;

import com.google.android.material.button.MaterialButton;

import de.zaldelor.dhlpaket.welrario.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class NoInternetConnectionModel extends ViewEpoxyModel {
    /**
     * Keys for the three delegates below, in this order: text view, work-offline button, retry
     * button. onBind relies on these indexes.
     */
    public static final KProperty<Object>[] properties;
    /**
     * Shown exactly as given; it is non-null, as checked in the constructor.
     */
    public final String lastStandOfData;
    /**
     * Passed straight to setVisibility, so it should be View.VISIBLE (0), INVISIBLE (4) or GONE
     * (8); the same holds for retryVisibility.
     */
    public final int workOfflineVisibility;
    public final int retryVisibility;
    /**
     * Each delegate is built from this model and a view id.
     */
    public final ReadOnlyProperty lastStandOfDataTextView$delegate = new ViewBindingProperty(this, R.id.lastStandOfData);
    public final ReadOnlyProperty workOfflineButton$delegate = new ViewBindingProperty(this, R.id.workOfflineButton);
    public final ReadOnlyProperty retryButton$delegate = new ViewBindingProperty(this, R.id.retryButton);

    static {
        // Builds the key array once per class; the order of its entries must match the indexes
        // used in onBind.
        KProperty[] references = new KProperty[3];
        PropertyReference1Impl lastStandOfDataReference = new PropertyReference1Impl(NoInternetConnectionModel.class,
                "lastStandOfDataTextView", "getLastStandOfDataTextView()Landroid/widget/TextView;", 0);
        kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();
        Objects.requireNonNull(factory);
        references[0] = lastStandOfDataReference;
        PropertyReference1Impl workOfflineReference = new PropertyReference1Impl(NoInternetConnectionModel.class,
                "workOfflineButton", "getWorkOfflineButton()Lcom/google/android/material/button/MaterialButton;", 0);
        Objects.requireNonNull(factory);
        references[1] = workOfflineReference;
        PropertyReference1Impl retryReference = new PropertyReference1Impl(NoInternetConnectionModel.class,
                "retryButton", "getRetryButton()Lcom/google/android/material/button/MaterialButton;", 0);
        Objects.requireNonNull(factory);
        references[2] = retryReference;
        properties = references;
    }

    public NoInternetConnectionModel(String lastStandOfData, int workOfflineVisibility, int retryVisibility) {
        // Inflates item_no_internet_connection; only lastStandOfData is null-checked, since the
        // visibility ints cannot be null.
        super(R.layout.item_no_internet_connection);
        Intrinsics.checkNotNullParameter(lastStandOfData, "lastStandOfData");
        this.lastStandOfData = lastStandOfData;
        this.workOfflineVisibility = workOfflineVisibility;
        this.retryVisibility = retryVisibility;
    }

    /**
     * Applies all three values on every bind, so a reused view never keeps the text or visibility
     * of an earlier row.
     */
    @Override // app.epoxy.ViewEpoxyModel
    public void onBind() {
        ((TextView) this.lastStandOfDataTextView$delegate.getValue(this, properties[0])).setText(this.lastStandOfData);
        ((MaterialButton) this.workOfflineButton$delegate.getValue(this, properties[1])).setVisibility(this.workOfflineVisibility);
        ((MaterialButton) this.retryButton$delegate.getValue(this, properties[2])).setVisibility(this.retryVisibility);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoInternetConnectionModel)) {
            return false;
        }
        NoInternetConnectionModel model = (NoInternetConnectionModel) other;
        if (!Intrinsics.areEqual(this.lastStandOfData, model.lastStandOfData)) {
            return false;
        }
        if (this.workOfflineVisibility != model.workOfflineVisibility) {
            return false;
        }
        return this.retryVisibility == model.retryVisibility;
    }

    @Override
    public int hashCode() {
        // Folds the three values with multiplier 31. For example, text hash h with visibilities 0
        // and 8 gives (h*31+0)*31+8 = 961h+8, wrapping on int overflow.
        return (this.lastStandOfData.hashCode() * 31 + this.workOfflineVisibility) * 31 + this.retryVisibility;
    }

    @Override
    public String toString() {
        // The label reads NoInternetConnectionEpoxyModel and names the visibilities
        // workOfflineButtonVisibility and retryButtonVisibility, which differ from the field
        // names.
        return TextBuilderKt.appendIntAndChar(
                TextBuilderKt.newBuilder("NoInternetConnectionEpoxyModel(lastStandOfData=").append(this.lastStandOfData)
                        .append(", workOfflineButtonVisibility=").append(this.workOfflineVisibility)
                        .append(", retryButtonVisibility="),
                this.retryVisibility, ')');
    }
}
