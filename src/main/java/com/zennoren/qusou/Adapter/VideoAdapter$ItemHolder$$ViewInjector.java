/*
 * Binds a VideoAdapter row's thumbnail image and its alphaBg overlay into the holder, and clears
 * both fields on reset.
 */
package com.zennoren.qusou.Adapter;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zennoren.qusou.R;

public class VideoAdapter$ItemHolder$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, final VideoAdapter.ItemHolder target, Object source)
    {
        target.image = (ImageView)finder.findRequiredView(source, R.id.image, "field 'image'");
        target.alphaBg = (ImageView)finder.findRequiredView(source, R.id.alphaBg, "field 'alphaBg'");
    }

    public static void reset(VideoAdapter.ItemHolder target)
    {
        target.image = null;
        target.alphaBg = null;
    }
}
