package com.zennoren.tuolsframework.ui.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch: a click toggles it (CompoundButton's checked state and listener). Drawn as a
 * rounded track, green when on and grey when off, with the white knob at the matching end; faded
 * when disabled.
 */
public class SwitchButton extends CompoundButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        int alpha = isEnabled() ? 255 : 100;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(isChecked() ? 0xFF4CD964 : 0xFFDDDDDD);
        paint.setAlpha(alpha);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setAlpha(alpha);
        canvas.drawCircle(isChecked() ? getWidth() - radius : radius, radius, radius * 0.85f, paint);
    }
}
