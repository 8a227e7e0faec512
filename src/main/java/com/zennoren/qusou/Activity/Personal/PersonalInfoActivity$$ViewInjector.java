/*
 * Binds the personal-info screen's views to the activity's fields and clears them again. inject
 * looks up each view under source by resource id through the ButterKnife Finder, casts it to the
 * field's type and assigns it, and reset sets the same 26 fields back to null. inject has to run
 * before the activity touches any of these fields, and reset undoes exactly what inject set.
 */
package com.zennoren.qusou.Activity.Personal;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.R;

/**
 * Holds only static methods and keeps no state of its own; it works only on the target passed in.
 */
public class PersonalInfoActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a view that cannot be found is not left as null:
   * ButterKnife fails the binding and uses the quoted description to name the field. source is
   * whatever the Finder searches, such as an activity or a view, which lets one method serve both
   * cases. Assignments run in order, so if a later lookup fails, the fields before it are already
   * set.
   */
  public static void inject(Finder finder, final PersonalInfoActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.blurImage = (ImageView) finder.findRequiredView(source, R.id.blurImage, "field 'blurImage'");
    target.head = (CircularImageView) finder.findRequiredView(source, R.id.head, "field 'head'");
    target.headArea = (RelativeLayout) finder.findRequiredView(source, R.id.head_area, "field 'headArea'");
    target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.phoneNum = (TextView) finder.findRequiredView(source, R.id.phoneNum, "field 'phoneNum'");
    target.phoneArea = (RelativeLayout) finder.findRequiredView(source, R.id.phoneArea, "field 'phoneArea'");
    target.nickNameValue = (TextView) finder.findRequiredView(source, R.id.nickNameValue, "field 'nickNameValue'");
    target.nickNameArea = (RelativeLayout) finder.findRequiredView(source, R.id.nick_name_area, "field 'nickNameArea'");
    target.qqValue = (TextView) finder.findRequiredView(source, R.id.qqValue, "field 'qqValue'");
    target.qqArea = (RelativeLayout) finder.findRequiredView(source, R.id.qq_area, "field 'qqArea'");
    target.weichatValue = (TextView) finder.findRequiredView(source, R.id.weichatValue, "field 'weichatValue'");
    target.weichatArea = (RelativeLayout) finder.findRequiredView(source, R.id.weichat_area, "field 'weichatArea'");
    target.laiwangValue = (TextView) finder.findRequiredView(source, R.id.laiwangValue, "field 'laiwangValue'");
    target.laiwangArea = (RelativeLayout) finder.findRequiredView(source, R.id.laiwang_area, "field 'laiwangArea'");
    target.infoArea = (RelativeLayout) finder.findRequiredView(source, R.id.info_area, "field 'infoArea'");
    target.modifyPassArea = (RelativeLayout) finder.findRequiredView(source, R.id.modify_pass_area, "field 'modifyPassArea'");
    target.detail = (TextView) finder.findRequiredView(source, R.id.detail, "field 'detail'");
    target.introductArea = (RelativeLayout) finder.findRequiredView(source, R.id.introduct_area, "field 'introductArea'");
    target.passwdStatus = (TextView) finder.findRequiredView(source, R.id.passwdStatus, "field 'passwdStatus'");
  }

  /**
   * Drops every view reference that inject set, one for one, so the activity no longer holds these
   * views; each field stays null until inject runs again.
   */
  public static void reset(PersonalInfoActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.blurImage = null;
    target.head = null;
    target.headArea = null;
    target.name = null;
    target.phoneNum = null;
    target.phoneArea = null;
    target.nickNameValue = null;
    target.nickNameArea = null;
    target.qqValue = null;
    target.qqArea = null;
    target.weichatValue = null;
    target.weichatArea = null;
    target.laiwangValue = null;
    target.laiwangArea = null;
    target.infoArea = null;
    target.modifyPassArea = null;
    target.detail = null;
    target.introductArea = null;
    target.passwdStatus = null;
  }
}
