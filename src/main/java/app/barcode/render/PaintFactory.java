package app.barcode.render;

import android.graphics.Paint;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PaintFactory extends Lambda implements Function0 {

    /**
     * Shared instance; {@link #invoke()} creates an opaque black {@code Paint}
     * without anti-aliasing.
     *
     * @see Paint
     */
    public static final PaintFactory INSTANCE =
        new PaintFactory();

    @Override
    public Object invoke() {
        final Paint paint = new Paint();
        paint.setARGB(0xff, 0, 0, 0);
        // With anti-aliasing off, bar edges are not blended into grey.
        paint.setAntiAlias(false);
        return paint;
    }

    public PaintFactory() {
        super(0);
    }
}
