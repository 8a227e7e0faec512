package com.zennoren.qusou.Adapter;

import android.widget.ImageView;

import butterknife.ButterKnife;

/**
 * Binds the thumbnail image and the alphaBg view whose alpha the adapter changes; both are
 * required.
 */
public class VideoAdapter$ItemHolder$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, final VideoAdapter.ItemHolder target, Object source)
    {
        target.image = (ImageView)finder.findRequiredView(source, 2131689633, "field 'image'");
        target.alphaBg = (ImageView)finder.findRequiredView(source, 2131690039, "field 'alphaBg'");
    }

    public static void reset(VideoAdapter.ItemHolder target)
    {
        target.image = null;
        target.alphaBg = null;
    }
}
