/*
 * TextView that draws a filled circle with an outline behind its text. Colours and stroke width
 * are set through the setters and take effect on the next draw. Each draw sizes the view to a
 * square as wide as its larger side.
 */
package com.dalvavel.Utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircularTextView extends TextView {

    /**
     * Both colours start as 0 (fully transparent) and strokeWidth as 0 until the setters are
     * called.
     */
    int strokeColor;
    int solidColor;
    private float strokeWidth;

    public CircularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularTextView(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {

        //Solid Color
        Paint solidBackround = new Paint();
        solidBackround.setColor(solidColor);
        solidBackround.setFlags(Paint.ANTI_ALIAS_FLAG);

        //StrokeColor
        Paint strokeBackround = new Paint();
        strokeBackround.setColor(strokeColor);
        strokeBackround.setFlags(Paint.ANTI_ALIAS_FLAG);

        int h = this.getHeight();
        int w = this.getWidth();

        // For example, with height 40 and width 60 the diameter is 60 and the radius 30, so both
        // circles are centred at (30, 30).
        int diameter = ((h > w) ? h : w);
        int radius = diameter / 2;

        // These set the size for later layout passes; the circles on this frame use the diameter
        // computed above.
        this.setHeight(diameter);
        this.setWidth(diameter);

        // The outline circle is drawn full size, then the fill is drawn on top, inset by
        // strokeWidth, so only a ring of the stroke colour shows.
        canvas.drawCircle(radius, radius, radius, strokeBackround);
        canvas.drawCircle(radius, radius, radius - strokeWidth, solidBackround);
        // The text is drawn last so it sits above both circles.
        super.draw(canvas);
    }

    /**
     * Accepts strings Color.parseColor understands, such as "#RRGGBB"; other input throws
     * IllegalArgumentException.
     */
    public void setSolidColor(String color) {
        this.solidColor = Color.parseColor(color);
    }

    public void setStrokeColor(String color) {
        this.strokeColor = Color.parseColor(color);
    }

    /**
     * Converts dp to pixels: 2 dp at density 3.0 gives 6 px.
     */
    public void setStrokeWidth(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        this.strokeWidth = dp * scale;
    }

}
