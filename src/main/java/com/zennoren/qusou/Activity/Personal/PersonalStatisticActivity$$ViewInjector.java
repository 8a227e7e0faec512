package com.zennoren.qusou.Activity.Personal;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

// Generated code from Butter Knife. Do not modify!
public class PersonalStatisticActivity$$ViewInjector {
  /**
   * Binds every injected field of target to its view in source. findRequiredView fails with the
   * quoted field name if a view is absent. Each cast fails if the layout holds a different widget
   * type.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Personal.PersonalStatisticActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689715, "field 'topLeftBt'");
    target.topLeftBt = (Button) view;
    view = finder.findRequiredView(source, 2131689714, "field 'leftArea'");
    target.leftArea = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131689717, "field 'topRightBt'");
    target.topRightBt = (Button) view;
    view = finder.findRequiredView(source, 2131689716, "field 'rightArea'");
    target.rightArea = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, 2131689718, "field 'centerArea'");
    target.centerArea = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131689713, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, 2131689764, "field 'chenxinNum'");
    target.chenxinNum = (TextView) view;
    view = finder.findRequiredView(source, 2131689763, "field 'chenxinArea'");
    target.chenxinArea = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131689765, "field 'gongxianNum'");
    target.gongxianNum = (TextView) view;
    view = finder.findRequiredView(source, 2131689766, "field 'leijiNum'");
    target.leijiNum = (TextView) view;
    view = finder.findRequiredView(source, 2131689767, "field 'likeTopNumber'");
    target.likeTopNumber = (TextView) view;
    view = finder.findRequiredView(source, 2131689768, "field 'likeMiddleNumber'");
    target.likeMiddleNumber = (TextView) view;
    view = finder.findRequiredView(source, 2131689769, "field 'likeLowNumber'");
    target.likeLowNumber = (TextView) view;
    view = finder.findRequiredView(source, 2131689770, "field 'peopleCheck'");
    target.peopleCheck = (CheckBox) view;
    view = finder.findRequiredView(source, 2131689771, "field 'driverCheck'");
    target.driverCheck = (CheckBox) view;
    view = finder.findRequiredView(source, 2131689772, "field 'carCheck'");
    target.carCheck = (CheckBox) view;
    view = finder.findRequiredView(source, 2131689773, "field 'pinNumber'");
    target.pinNumber = (TextView) view;
    view = finder.findRequiredView(source, 2131689774, "field 'meNumber'");
    target.meNumber = (TextView) view;
    // Lookups are independent, so binding mainFm last has no effect on the other fields.
    view = finder.findRequiredView(source, 2131689682, "field 'mainFm'");
    target.mainFm = (ScrollView) view;
  }

  /**
   * Clears every field bound by inject so target no longer holds its views. Any field added to
   * inject must be cleared here too.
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
