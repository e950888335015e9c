/*
 * Draws a score as a thick arc over the top half of the view, and redraws it whenever the score
 * changes.
 */
package com.solralor.nlearn.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The gauge of the overall-score layout: a half ring filled to the score set by setTargetValue.
 */
public class GaugeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Starts at 100, so before any score is set the gauge shows a full half ring.
     */
    private float targetValue = 100f;

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(63, 81, 181));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is an eighth of the smaller side and the arc box is inset by it: a 400 by 200
        // view gets stroke 25 and box 25,25 to 375,175.
        float stroke = Math.min(getWidth(), getHeight()) / 8f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // The sweep starts at the left (180 degrees) and runs clockwise over the top, so a score
        // of 50 sweeps 90 degrees and stops at the top.
        canvas.drawArc(bounds, 180f, 180f * targetValue / 100f, false, paint);
    }

    /** The score the gauge shows, 0 to 100. */
    public void setTargetValue(float value) {
        targetValue = value;
        invalidate();
    }
}
