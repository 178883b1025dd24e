/*
 * Renders a section header whose label text comes from the constructor's title. onBind reads the
 * label through properties[0] and sets the title on it; equality and hash depend on the title
 * alone.
 */
package app.welrario.ui;

import com.google.android.material.textview.MaterialTextView;

import app.epoxy.ViewBindingProperty;
import app.epoxy.ViewEpoxyModel;

import de.zaldelor.dhlpaket.welrario.R;

import java.util.Objects;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class SectionHeaderModel extends ViewEpoxyModel {
    public static final KProperty<Object>[] properties = new KProperty[]{new PropertyReference1Impl(SectionHeaderModel.class, "titleView", "getTitleView()Lcom/google/android/material/textview/MaterialTextView;", 0)};
    public final ReadOnlyProperty titleView;
    public final String title;

    public SectionHeaderModel(String title) {
        super(R.layout.item_section_header);
        this.title = title;
        this.titleView = new ViewBindingProperty(this, R.id.section_header_label);
    }

    @Override
    public void onBind() {
        ((MaterialTextView) this.titleView.getValue(this, properties[0])).setText(this.title);
    }

    @Override
    public boolean equals(Object obj) {
        // An identical instance returns true at once; otherwise the other object must be a
        // SectionHeaderModel whose title matches by Objects.equals, so two null titles also match.
        if (this != obj) {
            if (!(obj instanceof SectionHeaderModel)) {
                return false;
            }
            if (!Objects.equals(this.title, ((SectionHeaderModel) obj).title)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: two headers titled "Orders" get the same hash.
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        // For the title Orders this gives SectionHeaderEpoxyModel(title=Orders).
        StringBuilder builder = new StringBuilder("SectionHeaderEpoxyModel(title=");
        builder.append(this.title);
        builder.append(')');
        return builder.toString();
    }
}
