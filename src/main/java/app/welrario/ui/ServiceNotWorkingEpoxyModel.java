/*
 * Binds an error card that shows a last-data text and a retry button. onBind writes lastStand into
 * the text view and attaches a RetryClickListener that calls onRetry. The two views come from
 * ViewBindingProperty delegates indexed in a static array. equals and hashCode use both fields, so
 * a model counts as different whenever either field differs.
 */
package app.welrario.ui;

import android.widget.TextView;

import app.epoxy.ViewBindingProperty;
import app.epoxy.ViewEpoxyModel;
import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.welrario.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

// ServiceNotWorkingEpoxyModel renders an error card with a retry button.
public final class ServiceNotWorkingEpoxyModel extends ViewEpoxyModel {
    /**
     * Index 0 pairs with the last-data text view and index 1 with the retry button in onBind.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final String lastStand;
    public final ReadOnlyProperty lastStandOfDataView;
    public final Function0<Unit> onRetry;
    public final ReadOnlyProperty retryButton;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl lastStandProperty = new PropertyReference1Impl(ServiceNotWorkingEpoxyModel.class, "lastStandOfDataTextView", "getLastStandOfDataTextView()Landroid/widget/TextView;", 0);
        ReflectionFactory factory = new ReflectionFactory();
        Objects.requireNonNull(factory);
        properties[0] = lastStandProperty;
        PropertyReference1Impl retryButtonProperty = new PropertyReference1Impl(ServiceNotWorkingEpoxyModel.class, "retryButtons", "getRetryButtons()Landroid/widget/TextView;", 0);
        Objects.requireNonNull(factory);
        properties[1] = retryButtonProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Both arguments must be non-null or the checks throw.
     */
    public ServiceNotWorkingEpoxyModel(String lastStand, Function0<Unit> onRetry) {
        super(R.layout.item_welrario_service_not_working);
        Intrinsics.checkNotNullParameter(lastStand, "lastStand");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        this.lastStand = lastStand;
        this.onRetry = onRetry;
        this.lastStandOfDataView = new ViewBindingProperty(this, R.id.lastStandOfData);
        this.retryButton = new ViewBindingProperty(this, R.id.retryButton);
    }

    /**
     * The listener is replaced on every bind, so a recycled button always calls this model's
     * onRetry.
     */
    @Override
    public void onBind() {
        ((TextView) lastStandOfDataView.getValue(this, $$delegatedProperties[0])).setText(lastStand);
        ((TextView) retryButton.getValue(this, $$delegatedProperties[1])).setOnClickListener(new RetryClickListener(this));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceNotWorkingEpoxyModel)) {
            return false;
        }
        ServiceNotWorkingEpoxyModel serviceNotWorkingEpoxyModel = (ServiceNotWorkingEpoxyModel) other;
        if (!Intrinsics.areEqual(this.lastStand, serviceNotWorkingEpoxyModel.lastStand)) {
            return false;
        }
        // onRetry is compared with its own equals; for a function type that does not override it,
        // two separately created lambdas count as different, so a rebuilt model holding a new
        // lambda is not equal.
        return Intrinsics.areEqual(this.onRetry, serviceNotWorkingEpoxyModel.onRetry);
    }

    @Override
    public int hashCode() {
        // Example: lastStand hash 3 and onRetry hash 10 give 10 + 93 = 103.
        return this.onRetry.hashCode() + (this.lastStand.hashCode() * 31);
    }

    @Override
    public String toString() {
        return TextBuilderKt.newBuilder("WelrarioServiceNotWorkingEpoxyModel(lastStand=").append(this.lastStand).append(", onRetry=").append(this.onRetry).append(')').toString();
    }
}
