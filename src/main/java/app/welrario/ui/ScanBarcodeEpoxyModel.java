/*
 * Binds a promo card whose scanBarcode button gets, on each bind, a
 * RegistrationRequiredPrimaryClickListener wrapping this model. The model keeps an onScanBarcode
 * function, which is NoOpUnitAction when the no-argument constructor is used.
 */
package app.welrario.ui;

import com.google.android.material.button.MaterialButton;

import app.epoxy.ViewBindingProperty;
import app.epoxy.ViewEpoxyModel;

import de.zaldelor.dhlpaket.welrario.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

// ScanBarcodeEpoxyModel renders the customer card promo with a “scan barcode” CTA.
public final class ScanBarcodeEpoxyModel extends ViewEpoxyModel {
    /**
     * One entry, index 0 for the scanBarcode button, matched by the getValue call in onBind.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl scanBarcodeProperty = new PropertyReference1Impl(ScanBarcodeEpoxyModel.class, "scanBarcode", "getScanBarcode()Lcom/google/android/material/button/MaterialButton;", 0);
        Objects.requireNonNull(new kotlin.jvm.internal.ReflectionFactory());
        properties[0] = scanBarcodeProperty;
        $$delegatedProperties = properties;
    }
    public final Function0<Unit> onScanBarcode;
    public final ReadOnlyProperty scanBarcodeView;
    /**
     * onScanBarcode must be non-null or the check throws.
     */
    public ScanBarcodeEpoxyModel(Function0<Unit> onScanBarcode) {
        super(R.layout.item_promote_customer_card);
        Intrinsics.checkNotNullParameter(onScanBarcode, "onScanBarcode");
        this.onScanBarcode = onScanBarcode;
        this.scanBarcodeView = new ViewBindingProperty(this, R.id.scanBarcode);
    }

    /**
     * A new listener is set on every bind, replacing any earlier one on a recycled button.
     */
    @Override
    public void onBind() {
        ((MaterialButton) scanBarcodeView.getValue(this, $$delegatedProperties[0])).setOnClickListener(new RegistrationRequiredPrimaryClickListener(this));
    }

    /**
     * Supplies NoOpUnitAction.INSTANCE, a shared function that does nothing and returns Unit.
     */
    public ScanBarcodeEpoxyModel() {
        this(NoOpUnitAction.INSTANCE);
    }
}
