/*
 * Epoxy row that shows a customer card in one of two transition scenes, both inflated into the
 * same scene root. The small scene shows the post number and, for a valid card, the card view. The
 * large scene adds a barcode and action icons. The caller supplies the card, a
 * CustomerCardViewState and callbacks, several of which are optional. onBind picks the scene from
 * the card's validity and the state, and animates the switch only when the state marks the
 * expansion as changed. Click listeners created in onBind hold this model and read its card and
 * callbacks when they are tapped.
 */
package app.welrario.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.customercard.CustomerCard;
import app.epoxy.ViewBindingProperty;
import app.epoxy.ViewEpoxyModel;

import app.util.text.TextBuilderKt;

import de.torvibex.paket.welrario.classic.R;
import de.torvibex.paket.welrario.classic.widget.itof.Interleaved2of5BarcodeView;
import de.torvibex.paket.welrario.classic.widget.postnumber.PostNumberView;

import androidx.transition.ChangeBounds;
import androidx.transition.Scene;
import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class CustomerCardModel extends ViewEpoxyModel {
    /**
     * Property references used as keys for the delegate's getValue call; index 0 is sceneRoot.
     */
    public static final KProperty<Object>[] properties;
    public final String postNumber;
    public final CustomerCard customerCard;
    public final CustomerCardViewState state;
    /**
     * onRefresh, onRemove and onStateChange may be null, which hides the matching icons in the
     * large scene.
     */
    public final Function0<Unit> onRefresh;
    public final Function0<Unit> onRemove;
    public final Function1<CustomerCardViewState, Unit> onStateChange;
    public final Function1<String, Unit> onEnlargeBarcode;
    /**
     * Resolves the view with id sceneRoot; both scenes are inflated into this view.
     */
    public final ReadOnlyProperty sceneRoot$delegate = new ViewBindingProperty(this, R.id.sceneRoot);
    /**
     * One ChangeBounds instance, configured in the constructor, serves every animated scene change
     * of this model.
     */
    public final ChangeBounds transition;

    static {
        // Builds the key array once per class; its order must match the index used in
        // getSceneRoot.
        KProperty[] references = new KProperty[1];
        PropertyReference1Impl sceneRootReference = new PropertyReference1Impl(CustomerCardModel.class, "sceneRoot",
                "getSceneRoot()Landroid/view/ViewGroup;", 0);
        Objects.requireNonNull(new kotlin.jvm.internal.ReflectionFactory());
        references[0] = sceneRootReference;
        properties = references;
    }

    public CustomerCardModel(String postNumber, CustomerCard customerCard, CustomerCardViewState state, Function0<Unit> onRefresh, Function0<Unit> onRemove, Function1<? super CustomerCardViewState, Unit> onStateChange, Function1<? super String, Unit> onEnlargeBarcode) {
        // Inflates the layout that holds the scene root; on each bind, the small or the large
        // scene is placed inside it.
        super(R.layout.psc_view_customercard_scene_root);
        // Only postNumber, state and onEnlargeBarcode are checked for null; customerCard and the
        // other three callbacks may be null.
        Intrinsics.checkNotNullParameter(postNumber, "postNumber");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onEnlargeBarcode, "onEnlargeBarcode");
        this.postNumber = postNumber;
        this.customerCard = customerCard;
        this.state = state;
        this.onRefresh = onRefresh;
        this.onRemove = onRemove;
        this.onStateChange = (Function1<CustomerCardViewState, Unit>) onStateChange;
        this.onEnlargeBarcode = (Function1<String, Unit>) onEnlargeBarcode;
        ChangeBounds cardTransition = new ChangeBounds();
        // Only views with the transition name customerCard have their bounds animated by this
        // transition.
        cardTransition.addTarget("customerCard");
        this.transition = cardTransition;
    }

    public final ViewGroup getSceneRoot() {
        // Reads through the delegate, with properties[0] as the key.
        return (ViewGroup) this.sceneRoot$delegate.getValue(this, properties[0]);
    }

    @Override // app.epoxy.ViewEpoxyModel
    public void onBind() {
        // Both scenes share the scene root and its context.
        Context context = getSceneRoot().getContext();
        Scene largeScene = Scene.getSceneForLayout(getSceneRoot(), R.layout.psc_view_customercard_scene_large, context);
        Intrinsics.checkNotNullExpressionValue(largeScene, "getSceneForLayout(sceneR…ard_scene_large, context)");
        Scene smallScene = Scene.getSceneForLayout(getSceneRoot(), R.layout.psc_view_customercard_scene_small, context);
        Intrinsics.checkNotNullExpressionValue(smallScene, "getSceneForLayout(sceneR…ard_scene_small, context)");
        // A card counts as valid only when it is non-null and isValid() returns true; a null card
        // and an invalid card take the same path.
        CustomerCard card = this.customerCard;
        boolean hasValidCard = true;
        if (card == null || !card.isValid()) {
            hasValidCard = false;
        }
        // Uses the small scene whenever the card is not valid or the state is collapsed. For
        // example, a valid card with expanded=false lands here, and so does an invalid card with
        // expanded=true.
        if (!hasValidCard || !this.state.expanded) {
            // When expandChanged is set, TransitionManager.go animates the move into the scene;
            // otherwise enter() swaps the content in without animation.
            if (this.state.expandChanged) {
                TransitionManager.go(smallScene, this.transition);
            } else {
                smallScene.enter();
            }
            // Views are looked up in the scene root after the scene has been entered, so they
            // belong to the layout that was just placed.
            ViewGroup viewGroup = smallScene.getSceneRoot();
            ((PostNumberView) viewGroup.findViewById(R.id.postNumber)).setText(this.postNumber);
            // With a valid card, the card view is made VISIBLE (0) and its expand icon gets an
            // OwnerClickListener. Otherwise the card view is set to GONE (8) and nothing is wired.
            if (hasValidCard) {
                ((CardView) viewGroup.findViewById(R.id.customerCard)).setVisibility(0);
                ((ImageView) viewGroup.findViewById(R.id.expandCollapse)).setOnClickListener(new OwnerClickListener(this));
                return;
            }
            ((CardView) viewGroup.findViewById(R.id.customerCard)).setVisibility(8);
            return;
        } else if (this.state.expandChanged) {
            TransitionManager.go(largeScene, this.transition);
        } else {
            largeScene.enter();
        }
        ViewGroup viewGroup2 = largeScene.getSceneRoot();
        ((PostNumberView) viewGroup2.findViewById(R.id.postNumber)).setText(this.postNumber);
        // The barcode view is drawn from the card number.
        Interleaved2of5BarcodeView barcodeView = (Interleaved2of5BarcodeView) viewGroup2.findViewById(de.zaldelor.dhlpaket.welrario.R.id.barcode);
        CustomerCard expandedCard = this.customerCard;
        // Cannot fail here, because this branch requires hasValidCard, and hasValidCard implies a
        // non-null card.
        Intrinsics.checkNotNull(expandedCard);
        barcodeView.setBarcode(expandedCard.getCardNumber());
        // Tapping the barcode or hint2 passes the card number to onEnlargeBarcode in both cases.
        barcodeView.setOnClickListener(new BarcodeClickListener(this));
        viewGroup2.findViewById(R.id.hint2).setOnClickListener(new PostNumberClickListener(this));
        ImageView imageView = (ImageView) viewGroup2.findViewById(R.id.settings);
        // The settings icon is INVISIBLE (4), which keeps its space, only when both onRemove and
        // onRefresh are null. If either exists, tapping it opens the dialog with all three
        // buttons.
        imageView.setVisibility((this.onRemove == null && this.onRefresh == null) ? 4 : 0);
        imageView.setOnClickListener(new SettingsClickListener(this));
        ImageView imageView2 = (ImageView) viewGroup2.findViewById(R.id.expandCollapse);
        // The expand/collapse icon is GONE (8) when onStateChange is null; ExpandClickListener
        // would invoke nothing in that case.
        imageView2.setVisibility(this.onStateChange == null ? 8 : 0);
        imageView2.setOnClickListener(new ExpandClickListener(this));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerCardModel)) {
            return false;
        }
        CustomerCardModel model = (CustomerCardModel) other;
        if (!Intrinsics.areEqual(this.postNumber, model.postNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerCard, model.customerCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, model.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onRefresh, model.onRefresh)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onRemove, model.onRemove)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onStateChange, model.onStateChange)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onEnlargeBarcode, model.onEnlargeBarcode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31, and nullable fields add 0. For example,
        // with the card and the three optional callbacks null, the hash is p*31^5 + s*31^4 + e,
        // which wraps on int overflow.
        int result = this.postNumber.hashCode() * 31;
        CustomerCard card = this.customerCard;
        result = (result + (card == null ? 0 : card.hashCode())) * 31;
        result = (this.state.hashCode() + result) * 31;
        Function0<Unit> refresh = this.onRefresh;
        result = (result + (refresh == null ? 0 : refresh.hashCode())) * 31;
        Function0<Unit> remove = this.onRemove;
        result = (result + (remove == null ? 0 : remove.hashCode())) * 31;
        Function1<CustomerCardViewState, Unit> stateChange = this.onStateChange;
        result = (result + (stateChange != null ? stateChange.hashCode() : 0)) * 31;
        return this.onEnlargeBarcode.hashCode() + result;
    }

    @Override
    public String toString() {
        // The label reads CustomerCardEpoxyModel rather than the class name; the output lists
        // every field in constructor order.
        return TextBuilderKt.newBuilder("CustomerCardEpoxyModel(postNumber=").append(this.postNumber)
                .append(", customerCard=").append(this.customerCard).append(", state=").append(this.state)
                .append(", onRefresh=").append(this.onRefresh).append(", onRemove=").append(this.onRemove)
                .append(", onStateChange=").append(this.onStateChange).append(", onEnlargeBarcode=")
                .append(this.onEnlargeBarcode).append(')').toString();
    }
}
