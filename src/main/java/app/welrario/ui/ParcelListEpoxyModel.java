/*
 * Binds a titled card that lists parcels, one ParcelInfoView per ParcelData, each showing a sender
 * and an ident code. Views are reached through ViewBindingProperty delegates whose property
 * references sit in a static array. onBind clears and refills the list container every time, so
 * the model's title and parcels fully determine what is shown. equals and hashCode cover the same
 * two fields, so models with the same title and parcels are equal and hash alike.
 */
package app.welrario.ui;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.epoxy.ViewBindingProperty;
import app.epoxy.ViewEpoxyModel;

import com.google.android.material.textview.MaterialTextView;

import de.zaldelor.dhlpaket.network.welrario.models.ParcelData;
import de.zaldelor.dhlpaket.welrario.R;

import app.ui.registration.ParcelInfoView;

import app.util.text.TextBuilderKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

// ParcelListEpoxyModel renders a titled list of parcels with their sender and ident code.
public final class ParcelListEpoxyModel extends ViewEpoxyModel {
    /**
     * Index 0 is the title view and index 1 the list container; each getValue call must pass the
     * matching entry.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final List<ParcelData> parcels;
    public final ReadOnlyProperty parcelListLayout;
    public final String title;
    public final ReadOnlyProperty titleView;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl titleViewProperty = new PropertyReference1Impl(ParcelListEpoxyModel.class, "titleView", "getTitleView()Lcom/google/android/material/textview/MaterialTextView;", 0);
        ReflectionFactory factory = new ReflectionFactory();
        Objects.requireNonNull(factory);
        properties[0] = titleViewProperty;
        PropertyReference1Impl parcelListLayoutProperty = new PropertyReference1Impl(ParcelListEpoxyModel.class, "parcelListLayout", "getParcelListLayout()Landroidx/appcompat/widget/LinearLayoutCompat;", 0);
        Objects.requireNonNull(factory);
        properties[1] = parcelListLayoutProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Both arguments must be non-null or the checks throw.
     */
    public ParcelListEpoxyModel(String title, List<ParcelData> parcels) {
        super(R.layout.item_parcels);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(parcels, "parcels");
        this.title = title;
        this.parcels = parcels;
        this.titleView = new ViewBindingProperty(this, R.id.item_title);
        this.parcelListLayout = new ViewBindingProperty(this, R.id.parcel_list_layout);
    }

    @Override
    public void onBind() {
        ((MaterialTextView) this.titleView.getValue(this, $$delegatedProperties[0])).setText(this.title);
        Context context = getParcelListLayout().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parcelListLayout.context");
        // Clearing first keeps a rebind of a recycled view from stacking a second copy of every
        // row on top of the old ones.
        getParcelListLayout().removeAllViews();
        // Fallback texts, fetched once per bind rather than once per parcel: the first replaces a
        // missing sender, the second a missing ident code.
        String string = context.getString(R.string.welrario_dhlParcel);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.welrario_dhlParcel)");
        String string2 = context.getString(R.string.welrario_untrackedParcel);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026kstation_untrackedParcel)");
        for (ParcelData parcelData : this.parcels) {
            String sender = parcelData.getSender();
            String senderText;
            // A null or blank sender, e.g. "  ", is shown as the fallback text; otherwise the
            // sender is used unchanged.
            if (sender == null || StringsKt.isBlank(sender)) {
                senderText = string;
            } else {
                senderText = parcelData.getSender();
                Intrinsics.checkNotNull(senderText);
            }
            String identCode = parcelData.getIdentCode();
            String identCodeText;
            // Same rule for the ident code: null or blank gives the untracked-parcel fallback.
            if (identCode == null || StringsKt.isBlank(identCode)) {
                identCodeText = string2;
            } else {
                identCodeText = parcelData.getIdentCode();
                Intrinsics.checkNotNull(identCodeText);
            }
            // Rows keep the list order; an empty list leaves the container empty, with only the
            // title shown.
            ParcelInfoView parcelInfoView = new ParcelInfoView(context);
            parcelInfoView.setSender(senderText);
            parcelInfoView.setIdentcode(identCodeText);
            getParcelListLayout().addView(parcelInfoView);
        }
    }

    public final LinearLayoutCompat getParcelListLayout() {
        return (LinearLayoutCompat) this.parcelListLayout.getValue(this, $$delegatedProperties[1]);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParcelListEpoxyModel)) {
            return false;
        }
        ParcelListEpoxyModel parcelListEpoxyModel = (ParcelListEpoxyModel) other;
        if (!Intrinsics.areEqual(this.title, parcelListEpoxyModel.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.parcels, parcelListEpoxyModel.parcels);
    }

    @Override
    public int hashCode() {
        // Parcels hash plus 31 times title hash; e.g. title hash 2 and parcels hash 5 give 5 + 62
        // = 67, so equal models hash alike.
        return this.parcels.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public String toString() {
        return TextBuilderKt.appendListAndChar(TextBuilderKt.newBuilder("ParcelListEpoxyModel(title=").append(this.title).append(", parcels="), this.parcels, ')');
    }
}
