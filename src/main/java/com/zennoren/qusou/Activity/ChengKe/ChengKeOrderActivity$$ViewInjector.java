/*
 * Binds the order screen's toolbar widgets and fragment container to the activity's fields by
 * resource id, and clears them again. `inject` must run before any of these fields are read, and
 * `reset` undoes it.
 */
package com.zennoren.qusou.Activity.ChengKe;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennoren.qusou.R;

public class ChengKeOrderActivity$$ViewInjector {
  /**
   * Looks up each view in `source` through `finder`, casts it to the field's type and stores it.
   * `findRequiredView` fails instead of returning null when an id is absent, and the quoted field
   * name goes into that failure's message.
   */
  public static void inject(ButterKnife.Finder finder, ChengKeOrderActivity activity, Object source) {
    activity.topLeftBt = ((Button)finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'"));
    activity.leftArea = ((LinearLayout)finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'"));
    activity.topRightBt = ((Button)finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'"));
    activity.rightArea = ((LinearLayout)finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'"));
    activity.toolbarTitle = ((TextView)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"));
    activity.centerArea = ((LinearLayout)finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'"));
    activity.toolbar = ((Toolbar)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
    activity.fmContainer = ((FrameLayout)finder.findRequiredView(source, R.id.fm_container, "field 'fmContainer'"));
  }
  
  /**
   * Nulls every bound field so the activity stops holding its views.
   */
  public static void reset(ChengKeOrderActivity activity) {
    activity.topLeftBt = null;
    activity.leftArea = null;
    activity.topRightBt = null;
    activity.rightArea = null;
    activity.toolbarTitle = null;
    activity.centerArea = null;
    activity.toolbar = null;
    activity.fmContainer = null;
  }
}
