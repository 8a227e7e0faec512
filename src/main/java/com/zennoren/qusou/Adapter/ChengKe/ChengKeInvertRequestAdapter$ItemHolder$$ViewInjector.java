package com.zennoren.qusou.Adapter.ChengKe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

public class ChengKeInvertRequestAdapter$ItemHolder$$ViewInjector {
  /**
   * Looks up each field's view under source and assigns it. findRequiredView fails with the quoted
   * field name if the layout lacks the id. Each cast must match the view's real type in the
   * layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.zennoren.qusou.Adapter.ChengKe.ChengKeInvertRequestAdapter.ItemHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689983, "field 'avatar'");
    target.avatar = (CircularImageView) view;
    view = finder.findRequiredView(source, 2131689998, "field 'avatarArea'");
    target.avatarArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, 2131689751, "field 'type'");
    target.type = (TextView) view;
    view = finder.findRequiredView(source, 2131689545, "field 'phone'");
    target.phone = (TextView) view;
    view = finder.findRequiredView(source, 2131689999, "field 'pinIcon'");
    target.pinIcon = (ImageView) view;
    view = finder.findRequiredView(source, 2131690000, "field 'timeKmDetail'");
    target.timeKmDetail = (TextView) view;
    view = finder.findRequiredView(source, 2131689903, "field 'bottomLine'");
    target.bottomLine = (ImageView) view;
    view = finder.findRequiredView(source, 2131690001, "field 'luList'");
    target.luList = (ListViewWithOutScrollBar) view;
    view = finder.findRequiredView(source, 2131690002, "field 'status'");
    target.status = (TextView) view;
    view = finder.findRequiredView(source, 2131689854, "field 'leftBt'");
    target.leftBt = (Button) view;
    view = finder.findRequiredView(source, 2131690003, "field 'centerBt'");
    target.centerBt = (Button) view;
    view = finder.findRequiredView(source, 2131689855, "field 'rightBt'");
    target.rightBt = (Button) view;
  }

  /**
   * Clears every bound view so the holder no longer references the views it was injected from.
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
