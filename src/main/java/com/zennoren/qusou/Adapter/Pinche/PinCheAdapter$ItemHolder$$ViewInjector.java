/*
 * Binds the thirteen views of a PinCheAdapter.ItemHolder row and releases them in reset. Besides
 * the avatar and text fields, it binds luList, a ListViewWithOutScrollBar, four option text views
 * opt1 to opt4, and an optArea LinearLayout.
 */
package com.zennoren.qusou.Adapter.Pinche;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

import butterknife.ButterKnife.Finder;

public class PinCheAdapter$ItemHolder$$ViewInjector {
  /**
   * Lookups run in field order and stop at the first missing id or wrong class, leaving later
   * fields such as optArea unset.
   */
  public static void inject(Finder finder, final PinCheAdapter.ItemHolder target, Object source) {
    target.avatar = (CircularImageView) finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatarArea = (RelativeLayout) finder.findRequiredView(source, R.id.avatarArea, "field 'avatarArea'");
    target.price = (TextView) finder.findRequiredView(source, R.id.price, "field 'price'");
    target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.pinIcon = (ImageView) finder.findRequiredView(source, R.id.pinIcon, "field 'pinIcon'");
    target.timeKmDetail = (TextView) finder.findRequiredView(source, R.id.timeKmDetail, "field 'timeKmDetail'");
    target.bottomLine = (ImageView) finder.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    // luList must be a ListViewWithOutScrollBar in the layout; a plain ListView fails this cast.
    target.luList = (ListViewWithOutScrollBar) finder.findRequiredView(source, R.id.luList, "field 'luList'");
    // opt1 through opt4 are four separate ids. A fifth option would need its own field and id,
    // plus a line both here and in reset.
    target.opt1 = (TextView) finder.findRequiredView(source, R.id.opt1, "field 'opt1'");
    target.opt2 = (TextView) finder.findRequiredView(source, R.id.opt2, "field 'opt2'");
    target.opt3 = (TextView) finder.findRequiredView(source, R.id.opt3, "field 'opt3'");
    target.opt4 = (TextView) finder.findRequiredView(source, R.id.opt4, "field 'opt4'");
    target.optArea = (LinearLayout) finder.findRequiredView(source, R.id.optArea, "field 'optArea'");
  }

  /**
   * Nulls the same thirteen fields so the holder keeps no view references.
   */
  public static void reset(PinCheAdapter.ItemHolder target) {
    target.avatar = null;
    target.avatarArea = null;
    target.price = null;
    target.name = null;
    target.pinIcon = null;
    target.timeKmDetail = null;
    target.bottomLine = null;
    target.luList = null;
    target.opt1 = null;
    target.opt2 = null;
    target.opt3 = null;
    target.opt4 = null;
    target.optArea = null;
  }
}
