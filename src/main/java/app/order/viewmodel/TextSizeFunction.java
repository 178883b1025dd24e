package app.order.viewmodel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Held in a Lazy, so the size is worked out once and then reused.
 */
public final class TextSizeFunction extends Lambda<Float> implements Function0<Float> {
    public final InitialsDrawable drawable;

    public TextSizeFunction(InitialsDrawable initialsDrawable) {
        super(0);
        this.drawable = initialsDrawable;
    }

    @Override // kotlin.jvm.functions.Function0
    public Float invoke() {
        float f = this.drawable.fontSize;
        // a negative width or height falls back to the bounds, as in draw
        int w = this.drawable.width < 0 ? this.drawable.getBounds().width() : this.drawable.width;
        int h = this.drawable.height < 0 ? this.drawable.getBounds().height() : this.drawable.height;
        // a negative font size means half of the smaller side
        return Float.valueOf(f < 0.0f ? (w < h ? w : h) / 2 : f);
    }
}
