/*
 * Binds the statistics screen's views to the activity's fields and releases them again. inject
 * looks up each view by id in the given source through the Butter Knife finder. It then casts each
 * view to its field's widget type and stores it on the target, and reset sets those same twenty
 * fields back to null. inject must run before the activity touches any of these fields, and after
 * reset they stay null until inject runs again.
 */
package com.zennoren.qusou.Activity.Personal;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

// Generated code from Butter Knife. Do not modify!
public class PersonalStatisticActivity$$ViewInjector {
  /**
   * Each lookup is required: when an id is not found in source, the finder fails with the quoted
   * field description instead of leaving a null field. A view of another widget type fails at the
   * cast. Fields are assigned in order, so a failure part way leaves the earlier fields set and
   * the later ones unchanged.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Personal.PersonalStatisticActivity target, Object source) {
    View view;
    // The local view is reused for every lookup, and only the cast value is kept on the target.
    view = finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.topLeftBt = (Button) view;
    view = finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.leftArea = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.topRightBt = (Button) view;
    view = finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.rightArea = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.centerArea = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.chenxinNum, "field 'chenxinNum'");
    target.chenxinNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.chenxinArea, "field 'chenxinArea'");
    target.chenxinArea = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.gongxianNum, "field 'gongxianNum'");
    target.gongxianNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.leijiNum, "field 'leijiNum'");
    target.leijiNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.likeTopNumber, "field 'likeTopNumber'");
    target.likeTopNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.likeMiddleNumber, "field 'likeMiddleNumber'");
    target.likeMiddleNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.likeLowNumber, "field 'likeLowNumber'");
    target.likeLowNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.peopleCheck, "field 'peopleCheck'");
    target.peopleCheck = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.driverCheck, "field 'driverCheck'");
    target.driverCheck = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.carCheck, "field 'carCheck'");
    target.carCheck = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.pinNumber, "field 'pinNumber'");
    target.pinNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.meNumber, "field 'meNumber'");
    target.meNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.mainFm, "field 'mainFm'");
    target.mainFm = (ScrollView) view;
  }

  /**
   * Clears exactly the fields inject assigns, dropping the activity's references to its views, so
   * any later access to them through the target sees null.
   */
  public static void reset(com.zennoren.qusou.Activity.Personal.PersonalStatisticActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.chenxinNum = null;
    target.chenxinArea = null;
    target.gongxianNum = null;
    target.leijiNum = null;
    target.likeTopNumber = null;
    target.likeMiddleNumber = null;
    target.likeLowNumber = null;
    target.peopleCheck = null;
    target.driverCheck = null;
    target.carCheck = null;
    target.pinNumber = null;
    target.meNumber = null;
    target.mainFm = null;
  }
}
