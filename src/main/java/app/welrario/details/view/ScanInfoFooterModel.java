/*
 * Epoxy model for the scan-info footer row: it inflates item_ps_detail_scaninfo_footer and, on
 * bind, wires the optional onInfoClick callback to the scanInfoButton view, found through a
 * ViewBindingProperty keyed by its id. A model without a callback hides the button.
 */
package app.welrario.details.view;

import android.widget.TextView;

import app.epoxy.ViewBindingProperty;
import app.epoxy.ViewEpoxyModel;

import com.airbnb.epoxy.EpoxyModel;

import de.zaldelor.dhlpaket.welrario.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ScanInfoFooterModel extends ViewEpoxyModel {
    /**
     * Holds the property reference that getScanInfoButton passes to the delegate's getValue.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ScanInfoFooterModel.class, "scanInfoButton", "getScanInfoButton()Landroid/widget/TextView;", 0))};
    public Function0<Unit> onInfoClick;
    public final ReadOnlyProperty scanInfoButton$delegate = new ViewBindingProperty(this, R.id.scanInfoButton);

    @Override
    public void onBind() {
        Function0<Unit> function0 = this.onInfoClick;
        // unit stays null only when onInfoClick is null, so the second check runs exactly when no
        // listener was set.
        Unit unit = null;
        if (function0 != null) {
            getScanInfoButton().setOnClickListener(new ActionClickListener(function0));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // Visibility 8 is Android's View.GONE, so the button also takes no layout space.
            getScanInfoButton().setVisibility(8);
        }
    }

    private final TextView getScanInfoButton() {
        return (TextView) this.scanInfoButton$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public ScanInfoFooterModel() {
        this(null, 1);
    }

    public ScanInfoFooterModel(Function0<Unit> function0) {
        super(R.layout.item_ps_detail_scaninfo_footer);
        this.onInfoClick = function0;
    }

    /**
     * Both arguments are ignored; the model starts with no callback, so onBind hides the button
     * unless onInfoClick is set afterwards.
     */
    public ScanInfoFooterModel(Function0 function0, int i) {
        this(null);
    }

    public ScanInfoFooterModel setId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }
}
