package com.zennoren.tuolsframework.spans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws its text at textSize (pixels) in textColor on a small rounded box of boxColor, like a tag
 * button, set a little apart from the text before it. A non-zero backgroundRes is a drawable
 * drawn as the box instead.
 */
public class ButtonTextSpan extends ReplacementSpan {
    private final float textSize;
    private final int boxColor;
    private final int textColor;
    private final Drawable background;
    private final float padding;
    private final RectF box = new RectF();

    public ButtonTextSpan(Context context, float textSize, int boxColor, int textColor, int backgroundRes) {
        this.textSize = textSize;
        this.boxColor = boxColor;
        this.textColor = textColor;
        this.background = backgroundRes != 0 ? context.getResources().getDrawable(backgroundRes) : null;
        this.padding = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float oldSize = paint.getTextSize();
        paint.setTextSize(textSize);
        int width = Math.round(paint.measureText(text, start, end) + 3 * padding);
        if (fm != null) {
            paint.getFontMetricsInt(fm); // the line's height, which a span alone on its line sets
        }
        paint.setTextSize(oldSize);
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float oldSize = paint.getTextSize();
        int oldColor = paint.getColor();
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float centerY = (top + bottom) / 2f;
        float halfHeight = (fm.descent - fm.ascent + padding) / 2f;
        box.set(x + padding, centerY - halfHeight, x + 3 * padding + paint.measureText(text, start, end), centerY + halfHeight);
        if (background != null) {
            background.setBounds(Math.round(box.left), Math.round(box.top), Math.round(box.right), Math.round(box.bottom));
            background.draw(canvas);
        } else {
            paint.setColor(boxColor);
            canvas.drawRoundRect(box, padding, padding, paint);
        }
        paint.setColor(textColor);
        canvas.drawText(text, start, end, box.left + padding, centerY - (fm.ascent + fm.descent) / 2f, paint);
        paint.setTextSize(oldSize);
        paint.setColor(oldColor);
    }
}
