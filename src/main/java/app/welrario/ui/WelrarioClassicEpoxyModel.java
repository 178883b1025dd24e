/*
 * Binds one delivery machine card: an icon chosen by isLeanWelrario, a parcel-count badge, a name
 * built from the PodId short id, an address, and a list of parcel senders that shows at most
 * visibleParcelLimit rows until expanded. onBind attaches NavigateClickListener to the whole card
 * and DetailClickListener to the map icon. When there are more parcels than the limit, it also
 * attaches ParcelsToggleClickListener to the show-more view; that listener flips parcelsExpanded
 * and calls renderParcels again. parcelsExpanded is the only mutable field; it is kept on the
 * model and is not reset by onBind.
 */
package app.welrario.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.epoxy.ViewBindingProperty;
import app.epoxy.ViewEpoxyModel;
import app.util.LazyFactory;

import com.google.android.material.textview.MaterialTextView;

import de.zaldelor.dhlpaket.network.welrario.models.DeliveryMachineData;
import de.zaldelor.dhlpaket.network.welrario.models.ParcelData;
import de.zaldelor.dhlpaket.network.welrario.models.PodId;
import de.zaldelor.dhlpaket.welrario.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

// WelrarioClassicEpoxyModel renders a classic welrario card row with parcels.
public final class WelrarioClassicEpoxyModel extends ViewEpoxyModel {
    /**
     * Property references in a fixed order: 0 map icon, 1 card layout, 2 icon, 3 badge, 4 name, 5
     * address, 6 parcel list, 7 show-more; every getValue call must pass the entry for its own
     * delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final DeliveryMachineData machine;
    public final ReadOnlyProperty constraintLayout;
    public final ReadOnlyProperty addressTextView;
    /**
     * Holds the address string from AddressTextInitializer through the Lazy returned by
     * LazyFactory.lazy; onBind reads it with getValue.
     */
    public final Lazy addressText;
    public final ReadOnlyProperty icon;
    public final ReadOnlyProperty mapIconTouch;
    public final ReadOnlyProperty nameTextView;
    public final ReadOnlyProperty parcelsBadge;
    public final List<ParcelData> parcels;
    public final ReadOnlyProperty parcelsLayout;
    /**
     * Starts false by Java default, so the first bind shows the collapsed list; only
     * ParcelsToggleClickListener changes it.
     */
    public boolean parcelsExpanded;
    public final Function1<PodId, Unit> onClassicDetailClick;
    public final Function1<PodId, Unit> onFinderDetailClick;
    public final Function1<PodId, Unit> onLeanWelrarioClick;
    public final ReadOnlyProperty showMoreParcels;
    /**
     * Serves as both the collapsed row count and the threshold above which the show-more view
     * appears.
     */
    public final int visibleParcelLimit;

    static {
        KProperty[] properties = new KProperty[8];
        PropertyReference1Impl mapIconTouchProperty = new PropertyReference1Impl(WelrarioClassicEpoxyModel.class, "mapIconTouch", "getMapIconTouch()Landroid/view/View;", 0);
        ReflectionFactory factory = new ReflectionFactory();
        Objects.requireNonNull(factory);
        properties[0] = mapIconTouchProperty;
        PropertyReference1Impl constraintLayoutProperty = new PropertyReference1Impl(WelrarioClassicEpoxyModel.class, "constraintLayout", "getConstraintLayout()Landroid/view/View;", 0);
        Objects.requireNonNull(factory);
        properties[1] = constraintLayoutProperty;
        PropertyReference1Impl iconProperty = new PropertyReference1Impl(WelrarioClassicEpoxyModel.class, "icon", "getIcon()Landroidx/appcompat/widget/AppCompatImageView;", 0);
        Objects.requireNonNull(factory);
        properties[2] = iconProperty;
        PropertyReference1Impl parcelsBadgeProperty = new PropertyReference1Impl(WelrarioClassicEpoxyModel.class, "parcelsBadge", "getParcelsBadge()Lcom/google/android/material/textview/MaterialTextView;", 0);
        Objects.requireNonNull(factory);
        properties[3] = parcelsBadgeProperty;
        PropertyReference1Impl nameTextViewProperty = new PropertyReference1Impl(WelrarioClassicEpoxyModel.class, "nameTextView", "getNameTextView()Lcom/google/android/material/textview/MaterialTextView;", 0);
        Objects.requireNonNull(factory);
        properties[4] = nameTextViewProperty;
        PropertyReference1Impl addressTextViewProperty = new PropertyReference1Impl(WelrarioClassicEpoxyModel.class, "addressTextView", "getAddressTextView()Lcom/google/android/material/textview/MaterialTextView;", 0);
        Objects.requireNonNull(factory);
        properties[5] = addressTextViewProperty;
        PropertyReference1Impl parcelsLayoutProperty = new PropertyReference1Impl(WelrarioClassicEpoxyModel.class, "parcelsLayout", "getParcelsLayout()Landroidx/appcompat/widget/LinearLayoutCompat;", 0);
        Objects.requireNonNull(factory);
        properties[6] = parcelsLayoutProperty;
        PropertyReference1Impl showMoreParcelsProperty = new PropertyReference1Impl(WelrarioClassicEpoxyModel.class, "showMoreParcels", "getShowMoreParcels()Lcom/google/android/material/textview/MaterialTextView;", 0);
        Objects.requireNonNull(factory);
        properties[7] = showMoreParcelsProperty;
        $$delegatedProperties = properties;
    }

    /**
     * All three callbacks are required and each receives the machine's PodId; which one fires
     * depends on the tapped view and on isLeanWelrario.
     */
    public WelrarioClassicEpoxyModel(DeliveryMachineData machine, List<ParcelData> parcels, Function1<? super PodId, Unit> onLeanWelrarioLpsLastMile, Function1<? super PodId, Unit> onNavigateToFinderDetail, Function1<? super PodId, Unit> onNavigateToDetailPage) {
        super(R.layout.item_welrario_classic);
        Intrinsics.checkNotNullParameter(machine, "machine");
        Intrinsics.checkNotNullParameter(parcels, "parcels");
        Intrinsics.checkNotNullParameter(onLeanWelrarioLpsLastMile, "onLeanWelrarioLpsLastMile");
        Intrinsics.checkNotNullParameter(onNavigateToFinderDetail, "onNavigateToFinderDetail");
        Intrinsics.checkNotNullParameter(onNavigateToDetailPage, "onNavigateToDetailPage");
        this.machine = machine;
        this.parcels = parcels;
        // The casts only drop the wildcard: a function that accepts a supertype of PodId also
        // accepts a PodId.
        this.onLeanWelrarioClick = (Function1<PodId, Unit>) onLeanWelrarioLpsLastMile;
        this.onFinderDetailClick = (Function1<PodId, Unit>) onNavigateToFinderDetail;
        this.onClassicDetailClick = (Function1<PodId, Unit>) onNavigateToDetailPage;
        this.mapIconTouch = new ViewBindingProperty(this, R.id.map_icon_touch);
        this.constraintLayout = new ViewBindingProperty(this, R.id.welrario_layout);
        this.icon = new ViewBindingProperty(this, R.id.icon);
        this.parcelsBadge = new ViewBindingProperty(this, R.id.badge);
        this.nameTextView = new ViewBindingProperty(this, R.id.welrario_name);
        this.addressTextView = new ViewBindingProperty(this, R.id.welrario_addresse);
        this.parcelsLayout = new ViewBindingProperty(this, R.id.parcel_list);
        this.showMoreParcels = new ViewBindingProperty(this, R.id.show_more_parcels);
        // With 3, a machine with 5 parcels shows 3 rows collapsed and offers 2 more.
        this.visibleParcelLimit = 3;
        // Builds "street number, zip city" from the machine's address.
        final class AddressTextInitializer extends Lambda<String> implements Function0<String> {
            AddressTextInitializer() {
                super(0);
            }

            @Override
            public String invoke() {
                // Example: street "S", number "1", zip "Z" and city "C" give "S 1, Z C"; a null
                // part is concatenated as the text "null".
                return WelrarioClassicEpoxyModel.this.machine.getStreet() + " " + WelrarioClassicEpoxyModel.this.machine.getStreetNumber() + ", "
                        + WelrarioClassicEpoxyModel.this.machine.getZip() + " " + WelrarioClassicEpoxyModel.this.machine.getCity();
            }
        }
        this.addressText = LazyFactory.lazy(new AddressTextInitializer());
    }

    /**
     * Order matters at the end: renderParcels sets the show-more visibility from parcelsExpanded,
     * and the size check that follows overrides it. With more parcels than the limit, the view is
     * therefore visible after every bind, even when expanded.
     */
    @Override
    public void onBind() {
        ((View) constraintLayout.getValue(this, $$delegatedProperties[1])).setOnClickListener(new NavigateClickListener(this));
        ((View) mapIconTouch.getValue(this, $$delegatedProperties[0])).setOnClickListener(new DetailClickListener(this));
        // Lean machines get the LPS icon and all others the classic icon; the same flag picks the
        // tap target in NavigateClickListener.
        if (machine.isLeanWelrario()) {
            ((AppCompatImageView) icon.getValue(this, $$delegatedProperties[2])).setImageResource(R.drawable.paket_ic_ps_lps_40dp);
        } else {
            ((AppCompatImageView) icon.getValue(this, $$delegatedProperties[2])).setImageResource(R.drawable.paket_ic_ps_klassik_40dp);
        }
        // The badge shows only for two or more parcels; e.g. 5 parcels show "5", while 0 or 1 hide
        // it (8 is View.GONE, 0 is View.VISIBLE).
        if (parcels.size() > 1) {
            MaterialTextView materialTextView = getParcelsBadge();
            int size = parcels.size();
            LazyFactory.checkRadix(10);
            String string = Integer.toString(size, 10);
            Intrinsics.checkNotNullExpressionValue(string, "toString(this, checkRadix(radix))");
            materialTextView.setText(string);
            getParcelsBadge().setVisibility(0);
        } else {
            getParcelsBadge().setVisibility(8);
        }
        MaterialTextView materialTextView2 = (MaterialTextView) nameTextView.getValue(this, $$delegatedProperties[4]);
        // The name comes from a string template filled with the PodId's short id.
        String string2 = ((MaterialTextView) nameTextView.getValue(this, $$delegatedProperties[4])).getContext().getString(R.string.welrario_welrario_template, machine.getPodId().getShortId());
        materialTextView2.setText(string2);
        ((MaterialTextView) addressTextView.getValue(this, $$delegatedProperties[5])).setText((String) this.addressText.getValue());
        // Count of hidden rows, clamped at zero: 5 parcels give 5 - 3 = 2, while 2 parcels give
        // max(0, -1) = 0. The text is set even when the view will be hidden.
        int max = Math.max(0, parcels.size() - visibleParcelLimit);
        MaterialTextView showMoreParcelsView = getShowMoreParcelsView();
        String string3 = getShowMoreParcelsView().getContext().getString(R.string.welrario_show_more_parcels, Integer.valueOf(max));
        showMoreParcelsView.setText(string3);
        Context context = getParcelsLayout().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parcelsLayout.context");
        renderParcels(context);
        // Exactly visibleParcelLimit parcels, e.g. 3, hide the view and attach no toggle listener,
        // since every row already fits.
        if (parcels.size() > visibleParcelLimit) {
            getShowMoreParcelsView().setVisibility(0);
            getShowMoreParcelsView().setOnClickListener(new ParcelsToggleClickListener(this));
        } else {
            getShowMoreParcelsView().setVisibility(8);
        }
    }

    /**
     * getDimensionPixelSize converts the dimension resource to a whole pixel count for the current
     * display density.
     */
    public final int dimenToPixels(Context context, int dimen) {
        return context.getResources().getDimensionPixelSize(dimen);
    }

    public final MaterialTextView getParcelsBadge() {
        return (MaterialTextView) parcelsBadge.getValue(this, $$delegatedProperties[3]);
    }

    public final LinearLayoutCompat getParcelsLayout() {
        return (LinearLayoutCompat) parcelsLayout.getValue(this, $$delegatedProperties[6]);
    }

    public final MaterialTextView getShowMoreParcelsView() {
        return (MaterialTextView) showMoreParcels.getValue(this, $$delegatedProperties[7]);
    }

    /**
     * Rebuilds the sender rows from scratch. The row count is all parcels when expanded and
     * visibleParcelLimit otherwise, and the loop also stops at the end of the list: collapsed with
     * 2 parcels draws 2, collapsed with 5 draws 3, and expanded with 5 draws 5.
     */
    public final void renderParcels(Context context) {
        int limit = parcelsExpanded ? parcels.size() : visibleParcelLimit;
        // Expanding hides the show-more view, so the toggle only expands; the view reappears at
        // the next bind, when the size check in onBind runs.
        getShowMoreParcelsView().setVisibility(parcelsExpanded ? 8 : 0);
        // Clearing first keeps repeated toggles and rebinds from piling up duplicate rows.
        getParcelsLayout().removeAllViews();
        String unknownSender = context.getString(R.string.welrario_dhlParcel);
        Intrinsics.checkNotNullExpressionValue(unknownSender, "context.getString(R.string.welrario_dhlParcel)");
        for (int index = 0; index < limit && index < parcels.size(); index++) {
            ParcelData parcel = parcels.get(index);
            parcel.getSender();
            String sender = parcel.getSender();
            String senderText;
            // Null or blank senders fall back to the generic parcel text, as in
            // ParcelListEpoxyModel.
            if (sender == null || StringsKt.isBlank(sender)) {
                senderText = unknownSender;
            } else {
                senderText = parcel.getSender();
                Intrinsics.checkNotNull(senderText);
            }
            ViewGroup parent = getParcelsLayout();
            MaterialTextView materialTextView = new MaterialTextView(context, null);
            dimenToPixels(context, com.sytara.android.delivery.R.dimen.spacing_r1);
            int dimenToPixels2 = dimenToPixels(context, com.sytara.android.delivery.R.dimen.spacing_r1);
            // Full width (MATCH_PARENT), with the height wrapped to the text (WRAP_CONTENT).
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(-1, -2);
            materialTextView.setText(senderText);
            materialTextView.setLayoutParams(layoutParams);
            // spacing_r1 is applied above and below the text only, with none at the sides.
            materialTextView.setPadding(0, dimenToPixels2, 0, dimenToPixels2);
            // Puts the parcel icon on the left; spacing_r2 below sets the gap between icon and
            // text.
            materialTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.paket_ps_parcel_icon_24dp, 0, 0, 0);
            // 16 is Gravity.CENTER_VERTICAL, which aligns the text with the icon.
            materialTextView.setGravity(16);
            materialTextView.setCompoundDrawablePadding(dimenToPixels(context, com.sytara.android.delivery.R.dimen.spacing_r2));
            // Long sender names stay on one line and end in an ellipsis.
            materialTextView.setMaxLines(1);
            materialTextView.setEllipsize(TextUtils.TruncateAt.END);
            materialTextView.setTextColor(Color.parseColor("#e6000000"));
            // This runs after setTextColor, so a text color defined in that style replaces the one
            // set above.
            materialTextView.setTextAppearance(de.zaldelor.dhlpaket.base.R.style.TextAppearance_DHL_Text);
            parent.addView(materialTextView);
        }
        // Asks for a new layout pass so the card resizes to the new row count.
        getParcelsLayout().requestLayout();
    }
}
