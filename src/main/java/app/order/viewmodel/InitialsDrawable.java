/*
 * Draws a text centred on a filled background shape. The constructor applies defaults for
 * arguments whose mask bit is set, styles the text paint and sets the shape paint's colour; draw
 * paints the shape, then the text at the centre of the configured size or, for a negative size, of
 * the bounds. The text size comes from textSize, built over TextSizeFunction, which uses the font
 * size or, when it is negative, half the smaller side.
 */
package app.order.viewmodel;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class InitialsDrawable extends ShapeDrawable {
    public final String text;
    public final int width;
    public final int height;
    public final float fontSize;
    public final boolean isBold;
    public final Paint textPaint;
    public final Lazy textSize;

    // bits of mask select the default value of the optional arguments
    public InitialsDrawable(String text, int width, int height, int textColor, int backgroundColor, float fontSize, boolean isBold, Shape shape, int mask) {
        // Mask bits: 8 text colour, 0x10 background colour, 0x20 font size -1 (half the smaller
        // side, see TextSizeFunction), 0x40 bold, 0x80 oval shape; a set bit replaces the passed
        // argument.
        if ((mask & 8) != 0) {
            textColor = -1;
        }
        if ((mask & 0x10) != 0) {
            backgroundColor = -16777216;
        }
        if ((mask & 0x20) != 0) {
            fontSize = -1.0f;
        }
        if ((mask & 0x40) != 0) {
            isBold = true;
        }
        Shape backgroundShape;
        if ((mask & 0x80) != 0) {
            backgroundShape = new OvalShape();
        } else {
            backgroundShape = shape;
        }
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(backgroundShape, "backgroundShape");
        this.text = text;
        this.width = width;
        this.height = height;
        this.fontSize = fontSize;
        this.isBold = isBold;
        this.textPaint = new Paint();
        setShape(backgroundShape);
        this.textPaint.setColor(textColor);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setFakeBoldText(isBold);
        getPaint().setColor(backgroundColor);
        this.textSize = p.G2(new TextSizeFunction(this));
    }

    @Override // android.graphics.drawable.ShapeDrawable, android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        int save = canvas.save();
        // Text is placed relative to the bounds' top-left corner; restoreToCount below undoes this
        // translation for later drawing.
        canvas.translate((float) getBounds().left, (float) getBounds().top);
        int i2 = this.width;
        if (i2 < 0) {
            i2 = getBounds().width();
        }
        int i3 = this.height;
        if (i3 < 0) {
            i3 = getBounds().height();
        }
        this.textPaint.setTextSize(((Number) this.textSize.getValue()).floatValue());
        String str = this.text;
        float f = (float) (i2 / 2);
        float f2 = (float) (i3 / 2);
        float descent = this.textPaint.descent();
        float ascent = this.textPaint.ascent();
        // Align.CENTER centres x, and the baseline is moved by half of ascent plus descent.
        // Example: height 100, ascent -30 and descent 10 give y = 50 - (-20 / 2) = 60. Odd sizes
        // round down: width 101 gives x = 50.
        canvas.drawText(str, f, f2 - ((descent + ascent) / 2.0f), this.textPaint);
        canvas.restoreToCount(save);
    }

    @Override // android.graphics.drawable.ShapeDrawable, android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.height;
    }

    @Override // android.graphics.drawable.ShapeDrawable, android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.width;
    }
}
