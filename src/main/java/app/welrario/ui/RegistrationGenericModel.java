/*
 * Epoxy row with an image, a title, a description and up to two optional actions, all given as
 * resource ids and callbacks. bind stores the view, calls onBind to attach click listeners, then
 * fills the image and texts and sets each action's visibility. An action is shown only when both
 * its text resource and its callback are present, so leaving out either one hides it. A second
 * constructor takes a bit mask that nulls chosen optional arguments, and withId and id return this
 * model for chained setup.
 */
package app.welrario.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.epoxy.ViewBindingProperty;
import app.epoxy.ViewEpoxyModel;

import com.airbnb.epoxy.EpoxyModel;

import de.zaldelor.dhlpaket.welrario.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class RegistrationGenericModel extends ViewEpoxyModel {
    /**
     * Keys for the five view delegates below, in declaration order; bind and the getters index
     * into this array.
     */
    public static final KProperty<Object>[] properties;
    /**
     * Drawable resource set on the image view at each bind; unlike the other fields, it can be
     * reassigned after construction.
     */
    public int imageRes;
    public final int titleRes;
    public final int descriptionRes;
    /**
     * Optional string resource for the button text; null hides the button.
     */
    public final Integer primaryOptionTextRes;
    /**
     * Optional string resource for the link text; null hides the link.
     */
    public final Integer secondaryOptionTextRes;
    /**
     * Optional, like onSecondaryClick; a null callback hides its action even when a text is given.
     */
    public final Function0<Unit> onPrimaryClick;
    public final Function0<Unit> onSecondaryClick;
    public final ReadOnlyProperty imageView$delegate = new ViewBindingProperty(this, R.id.image);
    public final ReadOnlyProperty titleTextView$delegate = new ViewBindingProperty(this, R.id.title);
    public final ReadOnlyProperty descriptionTextView$delegate = new ViewBindingProperty(this, R.id.description);
    public final ReadOnlyProperty primaryOptionButton$delegate = new ViewBindingProperty(this, R.id.primary_option_button);
    public final ReadOnlyProperty secondaryOptionLink$delegate = new ViewBindingProperty(this, R.id.secondary_option_link);

    static {
        // Fills the key array once; the order must match the indexes used by bind and the getters.
        KProperty[] references = new KProperty[5];
        PropertyReference1Impl imageReference = new PropertyReference1Impl(RegistrationGenericModel.class, "image",
                "getImage()Landroid/widget/ImageView;", 0);
        kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();
        Objects.requireNonNull(factory);
        references[0] = imageReference;
        PropertyReference1Impl titleReference = new PropertyReference1Impl(RegistrationGenericModel.class,
                "titleTextView", "getTitleTextView()Landroid/widget/TextView;", 0);
        Objects.requireNonNull(factory);
        references[1] = titleReference;
        PropertyReference1Impl descriptionReference = new PropertyReference1Impl(RegistrationGenericModel.class,
                "descriptionTextView", "getDescriptionTextView()Landroid/widget/TextView;", 0);
        Objects.requireNonNull(factory);
        references[2] = descriptionReference;
        PropertyReference1Impl primaryButtonReference = new PropertyReference1Impl(RegistrationGenericModel.class,
                "primaryOptionButton", "getPrimaryOptionButton()Landroid/widget/Button;", 0);
        Objects.requireNonNull(factory);
        references[3] = primaryButtonReference;
        PropertyReference1Impl secondaryLinkReference = new PropertyReference1Impl(RegistrationGenericModel.class,
                "secondaryOptionLink", "getSecondaryOptionLink()Landroid/widget/TextView;", 0);
        Objects.requireNonNull(factory);
        references[4] = secondaryLinkReference;
        properties = references;
    }

    // Default-arguments constructor: the mask bits select which optional arguments take their defaults.
    public RegistrationGenericModel(int imageRes, int titleRes, int descriptionRes, Integer primaryOptionTextRes, Integer secondaryOptionTextRes, Function0 onPrimaryClick, Function0 onSecondaryClick, int defaultsMask) {
        // Bit 8 nulls primaryOptionTextRes, 0x10 nulls secondaryOptionTextRes, 0x20 nulls
        // onPrimaryClick and 0x40 nulls onSecondaryClick. For example, mask 0x18 drops both texts,
        // so both actions end up hidden whatever callbacks are passed.
        this(imageRes, titleRes, descriptionRes, (defaultsMask & 8) != 0 ? null : primaryOptionTextRes, (defaultsMask & 0x10) != 0 ? null : secondaryOptionTextRes, (defaultsMask & 0x20) != 0 ? null : onPrimaryClick, (defaultsMask & 0x40) != 0 ? null : onSecondaryClick);
        int primaryTextDefault = defaultsMask & 8;
        int primaryClickDefault = defaultsMask & 0x20;
    }

    public RegistrationGenericModel(int imageRes, int titleRes, int descriptionRes, Integer primaryOptionTextRes, Integer secondaryOptionTextRes, Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick) {
        // Inflates item_teaser_registration_generic. No argument is null-checked; the nullable
        // ones decide what bind shows.
        super(R.layout.item_teaser_registration_generic);
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.primaryOptionTextRes = primaryOptionTextRes;
        this.secondaryOptionTextRes = secondaryOptionTextRes;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    /**
     * Used both when onBind attaches the listener and when bind sets the text and visibility.
     */
    public final Button getPrimaryOptionButton() {
        return (Button) this.primaryOptionButton$delegate.getValue(this, properties[3]);
    }

    public final TextView getSecondaryOptionLink() {
        return (TextView) this.secondaryOptionLink$delegate.getValue(this, properties[4]);
    }

    /**
     * Like id, but typed as this class, so setup calls can keep chaining on
     * RegistrationGenericModel.
     */
    public RegistrationGenericModel withId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override // app.epoxy.ViewEpoxyModel
    public void bind(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Must come before onBind and the view getters, which all run after this assignment.
        this.view = view;
        onBind();
        ((ImageView) this.imageView$delegate.getValue(this, properties[0])).setImageResource(this.imageRes);
        ((TextView) this.titleTextView$delegate.getValue(this, properties[1])).setText(this.titleRes);
        ((TextView) this.descriptionTextView$delegate.getValue(this, properties[2])).setText(this.descriptionRes);
        Number number = this.primaryOptionTextRes;
        // The text is set only for a non-null resource. With null, the button keeps its layout
        // text, but the visibility step below hides it anyway.
        if (number != null) {
            getPrimaryOptionButton().setText(number.intValue());
        }
        Number number2 = this.secondaryOptionTextRes;
        if (number2 != null) {
            getSecondaryOptionLink().setText(number2.intValue());
        }
        // VISIBLE (0) only when both text and callback exist, otherwise GONE (8). For example, a
        // text with a null onPrimaryClick hides the button.
        getPrimaryOptionButton().setVisibility(this.primaryOptionTextRes != null && this.onPrimaryClick != null ? 0 : 8);
        // Applies the same rule to the link, written as the inverse condition.
        getSecondaryOptionLink().setVisibility((this.secondaryOptionTextRes == null || this.onSecondaryClick == null) ? 8 : 0);
    }

    @Override // app.epoxy.ViewEpoxyModel
    public void onBind() {
        getPrimaryOptionButton().setOnClickListener(new SecondaryActionClickListener(this));
        getSecondaryOptionLink().setOnClickListener(new PrimaryActionClickListener(this));
    }
}
