package com.zennoren.qusou.Interpolator;

import android.view.animation.Interpolator;

/**
 * An interpolator where the change flings forward and overshoots the last value
 * then comes back.
 * 加了一个可以自定义点弹性的构造器
 */
public class OvershootInterpolator implements Interpolator {
    private final float tension;

    public OvershootInterpolator() {
        tension = 2.0f;
    }

    public OvershootInterpolator(float tension) {
        this.tension = tension;
    }

    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        // With s = t - 1, the result is s²((T+1)s + T) + 1. t=0 gives 0 and t=1 gives 1. With T=2,
        // t=0.8 gives 1.056, which is the overshoot.
        return t * t * ((tension + 1) * t + tension) + 1.0f;
    }
}
