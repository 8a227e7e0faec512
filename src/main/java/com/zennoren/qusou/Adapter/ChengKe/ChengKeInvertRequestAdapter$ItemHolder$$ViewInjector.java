/*
 * Binds and unbinds the twelve view fields of a ChengKeInvertRequestAdapter ItemHolder. inject
 * looks up each view by id in the given source and casts it into its field. reset clears the same
 * fields again.
 */
package com.zennoren.qusou.Adapter.ChengKe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

/**
 * Static helper with no state of its own; every call works only on the holder passed in.
 */
public class ChengKeInvertRequestAdapter$ItemHolder$$ViewInjector {
  /**
   * Each lookup goes through finder.findRequiredView with a description naming the field, so a
   * view absent from the source is reported under that field name. The cast then fixes the widget
   * type each field expects, for example avatar as a CircularImageView, luList as a
   * ListViewWithOutScrollBar and the three bottom widgets as Buttons.
   */
  public static void inject(ButterKnife.Finder finder, final com.zennoren.qusou.Adapter.ChengKe.ChengKeInvertRequestAdapter.ItemHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (CircularImageView) view;
    view = finder.findRequiredView(source, R.id.avatarArea, "field 'avatarArea'");
    target.avatarArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = (TextView) view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (TextView) view;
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
   * Nulls every field that inject assigned, so the holder no longer references the row's views
   * after unbinding.
   */
  public static void reset(com.zennoren.qusou.Adapter.ChengKe.ChengKeInvertRequestAdapter.ItemHolder target) {
    target.avatar = null;
    target.avatarArea = null;
    target.type = null;
    target.phone = null;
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
