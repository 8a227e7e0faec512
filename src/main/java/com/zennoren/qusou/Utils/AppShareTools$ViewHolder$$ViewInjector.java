/*
 * Binds and unbinds the share dialog's view holder. inject looks up each of the seven share and
 * cancel views in the given source by resource id and stores it in the matching holder field.
 * reset clears those fields again. AppShareTools.ViewHolder reaches inject through
 * ButterKnife.inject in its constructor.
 */
package com.zennoren.qusou.Utils;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennoren.qusou.R;

public class AppShareTools$ViewHolder$$ViewInjector{
    /**
     * Every lookup is required, so a layout without one of these ids makes ButterKnife fail with
     * an error that names the field string passed here.
     */
    public static void inject(ButterKnife.Finder finder, final AppShareTools.ViewHolder target, Object source) {
        target.sina = (ImageView) finder.findRequiredView(source, R.id.sina_share, "field 'sina'");
        target.wechat = (ImageView) finder.findRequiredView(source, R.id.wechat_share, "field 'wechat'");
        target.weichatMoments = (ImageView) finder.findRequiredView(source, R.id.weichat_moments_share, "field 'weichatMoments'");
        target.qq = (ImageView) finder.findRequiredView(source, R.id.qq_share, "field 'qq'");
        target.qzone = (ImageView) finder.findRequiredView(source, R.id.qzone_share, "field 'qzone'");
        target.tencentWeibo = (ImageView) finder.findRequiredView(source, R.id.tencent_weibo_share, "field 'tencentWeibo'");
        target.cancelShare = (TextView) finder.findRequiredView(source, R.id.cancel_share, "field 'cancelShare'");
      }

    /**
     * Nulling every field drops the holder's references to the views once the layout is no longer
     * used.
     */
    public static void reset(AppShareTools.ViewHolder target) {
        target.sina = null;
        target.wechat = null;
        target.weichatMoments = null;
        target.qq = null;
        target.qzone = null;
        target.tencentWeibo = null;
        target.cancelShare = null;
      }
  }
