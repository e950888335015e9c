/*
 * A custom View that draws a ring chart. Each non-zero value becomes a filled band whose angle
 * matches its share of the total, coloured from a parallel list. All geometry comes from radius
 * and is fixed in initPaints at construction, and onMeasure asks for a square of 2*radius. setData
 * checks both lists and computes degrees per unit; onDraw walks the lists clockwise from 0
 * degrees, the 3 o'clock position. buildPalette returns three or four colours to pass as the
 * colors argument.
 */
package com.solralor.nlearn.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.solralor.nlearn.ResourceTable;

import java.util.ArrayList;
import java.util.List;

public class DonutChart extends View {

    RectF ringBounds;
    RectF innerRingBounds;
    RectF outerBounds;
    Paint fillPaint;
    Paint blurPaint;
    Path arcPath;
    Path secondaryPath;
    /**
     * Degrees per unit of value, set by setData; it stays 1 until valid data arrives.
     */
    private float scale=1;
    private int totalDegrees = 360;
    private List<Integer> values;
    private List<Integer> colors;

    private float radius;

    public DonutChart(Context context, int w) {
        super(context);
        // w is the radius in pixels, so the view's natural size is 2w by 2w.
        this.radius=w;
        initPaints();
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(radius/14);


        blurPaint = new Paint();
        blurPaint.setColor(0xf0000000);
        blurPaint.setStyle(Paint.Style.STROKE);
        blurPaint.setAntiAlias(true);
        blurPaint.setStrokeWidth(6);
        blurPaint.setMaskFilter(new BlurMaskFilter(4, BlurMaskFilter.Blur.SOLID));

        arcPath = new Path();
        secondaryPath = new Path();
        ringBounds = new RectF();
        innerRingBounds = new RectF();
        outerBounds = new RectF();

        float padding=0.019f;

        // Outer oval inset by 1.9% of the radius on each side.
        outerBounds.set(padding* radius, padding* radius, radius * 2 -padding* radius, radius * 2 -padding* radius);
        float offset=0.55f;
            // Oval with radius 0.45*radius centred on (radius, radius); for radius 100 it spans 55
            // to 145.
            ringBounds.set(offset*radius, offset*radius, radius * 2 -offset*radius, radius * 2 -offset*radius);
        offset=0.276f;
            // Larger oval with radius 0.724*radius; for radius 100 it spans 27.6 to 172.4. Bands
            // are drawn between this oval and ringBounds.
            innerRingBounds.set(offset*radius, offset*radius, radius * 2 -offset*radius, radius * 2 -offset*radius);
    }

    public DonutChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, ResourceTable.Styleable.DonutChart, 0, 0);
        try {
            // Radius comes from the dimension at index 0, or 20 pixels when it is absent.
            radius = a.getDimension(0, 20);
        } finally {
            a.recycle();
        }
        initPaints();
    }

    public final void setData(List<Integer> values, List<Integer> colors) {
        // Invalid input is ignored silently, and any earlier data stays in place.
        if (values == null || colors == null) {
            return;
        }
        if (values.isEmpty() || colors.isEmpty()) {
            return;
        }
        if (values.size() != colors.size()) {
            return;
        }
        this.values = values;
        this.colors = colors;
        float sum=0;
        for(int i=0; i<values.size(); i++)
            sum+=values.get(i);
        // For values 30, 60 and 90 the sum is 180, so scale is 2 degrees per unit. If all values
        // are zero the scale becomes infinite, but onDraw skips zero values, so nothing is drawn.
        scale = ((float) totalDegrees)/sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The shader is cleared first, so an empty chart draws nothing with a leftover gradient.
        fillPaint.setShader(null);

        if(values==null || values.isEmpty()) return;

        float start=0;
        float sweep;
        for(int i=0; i<values.size(); i++){
            // Both gradient stops use the same colour, so each band is effectively a solid colour.
            setGradient(colors.get(i), colors.get(i));
            if(values.get(i)==0)
                continue;
            // A whole ring (one non-zero value) is drawn as 359.9 degrees: arcTo draws nothing for 360.
            sweep = Math.min(values.get(i)*scale, 359.9f);
            // Each band's start and sweep are logged at error level on every draw.
            Log.e("Values:","Start:\t"+start+"\t Sweep:\t"+sweep);
            drawArc(canvas, fillPaint, start, sweep);
            // Bands follow one another: with scale 2, sweeps of 60, 120 and 180 start at 0, 60 and
            // 180 degrees.
            start+=sweep;
        }
    }

    private void drawArc(Canvas c, Paint p, float start, float sweep) {
        arcPath.reset();
        // The band is traced forward along the smaller oval and back along the larger one.
        // forceMoveTo false joins the ends with lines, and close seals the shape.
        arcPath.arcTo(ringBounds, start, sweep, false);
        arcPath.arcTo(innerRingBounds, start + sweep, -sweep, false);
        arcPath.close();
        c.drawPath(arcPath, p);
    }

    private void setGradient(int c1, int c2) {
        // The gradient is centred on (radius, radius) with radius minus 5; c1 holds until 60% of
        // that radius and c2 from 95% outward.
        Shader shader = new RadialGradient(
                radius,
                radius,
                radius -5,
                new int[]{
                        c1, c2},
                new float[]{0.6f, 0.95f},
                Shader.TileMode.CLAMP
        );
        fillPaint.setShader(shader);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The natural size is twice the radius, truncated to whole pixels.
        int intrinsicWidth = (int) radius * 2;
        int intrinsicHeight = (int) radius * 2;

        int widthSize = 0;
        int heightSize = 0;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthAllowed = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightAllowed = MeasureSpec.getSize(heightMeasureSpec);

        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                // AT_MOST caps the natural size at the allowed size; EXACTLY uses the allowed size
                // even if it cuts the ring off.
                widthSize = Math.min(intrinsicWidth, widthAllowed);
                break;
            case MeasureSpec.EXACTLY:
                widthSize = widthAllowed;
                break;
            case MeasureSpec.UNSPECIFIED:
                widthSize = intrinsicWidth;
                break;
        }

        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                heightSize = Math.min(intrinsicHeight, heightAllowed);
                break;
            case MeasureSpec.EXACTLY:
                heightSize = heightAllowed;
                break;
            case MeasureSpec.UNSPECIFIED:
                heightSize = intrinsicHeight;
                break;
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * true returns three colours and false returns four, in fixed order. The values list passed to
     * setData must be the same length, or setData ignores both lists.
     */
    public static List<Integer> buildPalette(boolean ur) {
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#5ebfb4"));
        if(ur)
            colors.add(Color.parseColor("#babfd4"));
        else
            colors.add(Color.parseColor("#ff5c5c"));
        colors.add(Color.parseColor("#1dabe0"));
        if (!ur)
            colors.add(Color.parseColor("#7a64cc"));
        return colors;
    }
}
