package com.zennoren.tuolsframework.absActivity.unit;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of ImagePagerActivity, a page per image.
 */
public class PhotoImagePage extends ViewPager {

    public PhotoImagePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
