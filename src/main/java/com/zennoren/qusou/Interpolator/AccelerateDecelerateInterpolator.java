package com.zennoren.qusou.Interpolator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

/**
 * An interpolator where the rate of change starts and ends slowly but
 * accelerates through the middle.
 */
public class AccelerateDecelerateInterpolator implements Interpolator {
    public AccelerateDecelerateInterpolator() {
    }

    /**
     * Constructor with the signature used when inflating from XML. The attributes are ignored.
     */
    @SuppressWarnings({"UnusedDeclaration"})
    public AccelerateDecelerateInterpolator(Context context, AttributeSet attrs) {
    }

    @Override
    public float getInterpolation(float input) {
        // Shifted cosine mapping 0..1 onto 0..1. t=0 gives 0, t=0.5 gives 0.5 and t=1 gives 1.
        return (float) (Math.cos((input + 1) * Math.PI) / 2.0) + 0.5f;
    }
}
