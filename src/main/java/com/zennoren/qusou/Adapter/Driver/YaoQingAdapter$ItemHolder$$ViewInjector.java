/*
 * Binds the twelve row views that ItemHolder needs out of an inflated row. The Butter Knife finder
 * looks up each view by its resource id and casts it to the type of the matching field. reset
 * clears those same fields again.
 */
package com.zennoren.qusou.Adapter.Driver;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.Adapter.Driver.YaoQingAdapter.ItemHolder;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

public class YaoQingAdapter$ItemHolder$$ViewInjector {
  /**
   * Each findRequiredView call looks up one id in source, and the quoted description names the
   * field that the lookup is for. The result is cast straight to the field's declared type, so a
   * layout whose view at that id has a different class fails at the cast.
   */
  public static void inject(Finder finder, final ItemHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (CircularImageView) view;
    view = finder.findRequiredView(source, R.id.avatarArea, "field 'avatarArea'");
    target.avatarArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.pinIcon, "field 'pinIcon'");
    target.pinIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.timeKmDetail, "field 'timeKmDetail'");
    target.timeKmDetail = (TextView) view;
    view = finder.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    target.bottomLine = (ImageView) view;
    view = finder.findRequiredView(source, R.id.luList, "field 'luList'");
    target.luList = (ListViewWithOutScrollBar) view;
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = (TextView) view;
    view = finder.findRequiredView(source, R.id.leftBt, "field 'leftBt'");
    target.leftBt = (Button) view;
    view = finder.findRequiredView(source, R.id.centerBt, "field 'centerBt'");
    target.centerBt = (Button) view;
    view = finder.findRequiredView(source, R.id.rightBt, "field 'rightBt'");
    target.rightBt = (Button) view;
  }

  /**
   * Nulls every field that inject set, so the holder no longer keeps references to the row's
   * views.
   */
  public static void reset(ItemHolder target) {
    target.avatar = null;
    target.avatarArea = null;
    target.price = null;
    target.name = null;
    target.pinIcon = null;
    target.timeKmDetail = null;
    target.bottomLine = null;
    target.luList = null;
    target.status = null;
    target.leftBt = null;
    target.centerBt = null;
    target.rightBt = null;
  }
}
