/*
 * Draws a horizontal progress bar split into equal segments separated by gaps. Filled segments
 * show their slice of a start-to-end colour gradient, and unfilled ones use a solid track colour.
 * createSegments builds the segment array and paints; onMeasure later rewrites positions, stroke
 * widths and shaders for the measured size. setProgress only flips each segment's filled flag and
 * invalidates. onDraw then strokes each segment as a line through the vertical centre, as thick as
 * the content height.
 */
package de.torvibex.packet.shipment.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import core.app.base.Styleables;

public class GradientProgressBar extends View {

    public static final int LIGHT_GREEN = Color.parseColor("#a5d6a7");
    public static final int GREEN = Color.parseColor("#4caf50");
    public static final int GREY = Color.parseColor("#e3e3e3");

    public int startColor = LIGHT_GREEN;
    public int endColor = GREEN;
    public final int trackColor;

    /**
     * At least 1 when read from XML, which keeps the segment-width division from dividing by zero.
     */
    public final int segmentCount;
    public final int segmentGap;
    public int contentWidth;
    public int contentHeight;

    /**
     * Length always equals segmentCount; onMeasure reuses these objects rather than creating new
     * ones.
     */
    public ProgressSegment[] segments;

    /**
     * Treated as a fraction of the whole bar, where 1 or more fills every segment.
     */
    public float progress = 0;

    public GradientProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleables.GradientProgressBar, 0, 0);
        try {
            // Indices are positions in the Styleables.GradientProgressBar array; each attribute
            // falls back to the class default when absent.
            startColor = a.getColor(5, LIGHT_GREEN);
            endColor = a.getColor(1, GREEN);
            trackColor = a.getColor(0, GREY);

            segmentCount = Math.max(1, a.getInt(4, 5));
            // Default gap is 1dp converted to pixels.
            segmentGap = a.getDimensionPixelSize(2, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
            progress = a.getFloat(3, 0f);
        } finally {
            a.recycle();
        }
        // Content size is still zero here, so positions and gradients are placeholders until
        // onMeasure rewrites them.
        createSegments();
    }

    public GradientProgressBar(Context context) {
        super(context);
        trackColor = GREY;
        segmentCount = 5;
        segmentGap = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        createSegments();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ProgressSegment segment : segments) {
            // Stroke width equals content height, so a line through the content's vertical centre
            // fills the content area top to bottom.
            canvas.drawLine(segment.startX, getContentHeight() / 2 + getPaddingTop(), segment.endX, getContentHeight() / 2 + getPaddingTop(), segment.filled ? segment.gradientPaint : segment.fillPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Filled flags do not depend on layout; reapplying progress here just forces a redraw
        // after each layout.
        setProgress(progress);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        // For wrap_content the height is fixed at 12dp plus vertical padding; otherwise the given
        // size is used, and width always comes straight from the spec.
        if (measureHeightMode ==  MeasureSpec.AT_MOST) {
            measureHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, getResources().getDisplayMetrics()) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(measureWidth, measureHeight);

        contentWidth = measureWidth - getPaddingStart() - getPaddingEnd();
        contentHeight = measureHeight - getPaddingTop() - getPaddingBottom();

        // E.g. contentWidth 300, 5 segments, gap 3: (300 - 12) / 5 = 57, so segments start 60px
        // apart; any remainder of the integer division stays empty at the end.
        int segmentWidth = (contentWidth - (segmentCount - 1) * segmentGap) / segmentCount;
        for (int i = 0; i < segmentCount; i++) {
            int segmentStart = getPaddingStart() + i * (segmentWidth + segmentGap);
            int segmentEnd = segmentStart + segmentWidth;
            // The start x includes the start padding but is divided by content width only, so with
            // padding the gradient position is shifted along the bar.
            int segmentStartColor = interpolateColor((float) segmentStart / contentWidth);
            int segmentEndColor = interpolateColor((float) segmentEnd / contentWidth);
            ProgressSegment segment = segments[i];
            segment.startX = segmentStart;
            segment.endX = segmentEnd;
            // Stroke widths set at creation may have used a zero height, so they are refreshed
            // with the measured one.
            segment.fillPaint.setStrokeWidth(getContentHeight());
            segment.gradientPaint.setStrokeWidth(getContentHeight());
            segment.gradientPaint.setShader(new LinearGradient(segmentStart, getContentHeight() / 2 + getPaddingTop(), segmentEnd, getContentHeight() / 2 + getPaddingTop(),
                    segmentStartColor, segmentEndColor, Shader.TileMode.CLAMP));
        }
    }

    private int getContentHeight() {
        return contentHeight;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        for (int i = 0; i < segmentCount; i++) {
            // Segment i fills once progress reaches (i+1)/count; e.g. 5 segments at 0.5 has
            // thresholds 0.2, 0.4, 0.6…, so the first two are filled.
            segments[i].filled = (progress >= (float) (i + 1) / segmentCount);
        }
        invalidate();
    }

    public void setColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        // Rebuilds every segment with the new colours, using the last measured content size, and
        // reapplies the current progress.
        createSegments();
    }

    public final void createSegments() {
        int segmentWidth = (contentWidth - (segmentCount - 1) * segmentGap) / segmentCount;
        segments = new ProgressSegment[segmentCount];
        for (int i = 0; i < segmentCount; i++) {
            int segmentStart = getPaddingStart() + i * (segmentWidth + segmentGap);
            int segmentEnd = segmentStart + segmentWidth;
            int segmentStartColor = interpolateColor((float) segmentStart / contentWidth);
            int segmentEndColor = interpolateColor((float) segmentEnd / contentWidth);
            segments[i] = new ProgressSegment(segmentStart, segmentEnd, segmentStartColor, segmentEndColor, trackColor);
        }
        setProgress(progress);
    }

    /**
     * Linear per-channel blend with the result clamped to 0..255 and truncated; e.g. start red
     * 200, end red 100 and dp 0.5 give 150, and dp outside 0..1 saturates at a channel limit.
     */
    public final int interpolateColor(float dp) {
        int a = Math.max(0, Math.min(255, (int) Color.alpha(startColor) + (int) (dp * (Color.alpha(endColor) - Color.alpha(startColor)))));
        int r = Math.max(0, Math.min(255, (int) Color.red(startColor) + (int) (dp * (Color.red(endColor) - Color.red(startColor)))));
        int g = Math.max(0, Math.min(255, (int) Color.green(startColor) + (int) (dp * (Color.green(endColor) - Color.green(startColor)))));
        int b = Math.max(0, Math.min(255, (int) Color.blue(startColor) + (int) (dp * (Color.blue(endColor) - Color.blue(startColor)))));
        return Color.argb(a, r, g, b);
    }

    /**
     * Non-static so its constructor can read the outer view's content height and top padding.
     */
    private class ProgressSegment {
        public int startX;
        public int endX;
        public Paint gradientPaint;
        public Paint fillPaint;
        public boolean filled;

        public ProgressSegment(int startX, int endX, int startColor, int endColor, int fillColor) {
            this.startX = startX;
            this.endX = endX;
            // Always starts unfilled; createSegments applies the current progress after the whole
            // array is built.
            this.filled = false;

            gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            gradientPaint.setStyle(Paint.Style.FILL);
            gradientPaint.setStrokeWidth(getContentHeight());
            gradientPaint.setShader(new LinearGradient(startX, getContentHeight() / 2 + getPaddingTop(), endX, getContentHeight() / 2 + getPaddingTop(),
                    startColor, endColor, Shader.TileMode.CLAMP));

            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setStrokeWidth(getContentHeight());
            // Unfilled segments are drawn with this solid track colour instead of the gradient.
            fillPaint.setColor(fillColor);
        }
    }
}
