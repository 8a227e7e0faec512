package com.zennoren.qusou.Activity.Personal;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Binds each field of PersonalInfoActivity to its view by numeric id. inject and reset must cover
 * the same set of fields.
 */
public class PersonalInfoActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, so a layout lacking any of these
   * views cannot be bound. Each cast must match the view's real class, or a ClassCastException
   * follows. The quoted field name only appears in the error message.
   */
  public static void inject(Finder finder, final PersonalInfoActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, 2131689715, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, 2131689714, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, 2131689717, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, 2131689716, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, 2131689718, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, 2131689713, "field 'toolbar'");
    target.blurImage = (ImageView) finder.findRequiredView(source, 2131689819, "field 'blurImage'");
    target.head = (CircularImageView) finder.findRequiredView(source, 2131689821, "field 'head'");
    target.headArea = (RelativeLayout) finder.findRequiredView(source, 2131689820, "field 'headArea'");
    target.name = (TextView) finder.findRequiredView(source, 2131689748, "field 'name'");
    target.phoneNum = (TextView) finder.findRequiredView(source, 2131689822, "field 'phoneNum'");
    target.phoneArea = (RelativeLayout) finder.findRequiredView(source, 2131689750, "field 'phoneArea'");
    target.nickNameValue = (TextView) finder.findRequiredView(source, 2131689824, "field 'nickNameValue'");
    target.nickNameArea = (RelativeLayout) finder.findRequiredView(source, 2131689823, "field 'nickNameArea'");
    target.qqValue = (TextView) finder.findRequiredView(source, 2131689826, "field 'qqValue'");
    target.qqArea = (RelativeLayout) finder.findRequiredView(source, 2131689825, "field 'qqArea'");
    target.weichatValue = (TextView) finder.findRequiredView(source, 2131689828, "field 'weichatValue'");
    target.weichatArea = (RelativeLayout) finder.findRequiredView(source, 2131689827, "field 'weichatArea'");
    target.laiwangValue = (TextView) finder.findRequiredView(source, 2131689830, "field 'laiwangValue'");
    target.laiwangArea = (RelativeLayout) finder.findRequiredView(source, 2131689829, "field 'laiwangArea'");
    target.infoArea = (RelativeLayout) finder.findRequiredView(source, 2131689725, "field 'infoArea'");
    target.modifyPassArea = (RelativeLayout) finder.findRequiredView(source, 2131689831, "field 'modifyPassArea'");
    target.detail = (TextView) finder.findRequiredView(source, 2131689672, "field 'detail'");
    target.introductArea = (RelativeLayout) finder.findRequiredView(source, 2131689833, "field 'introductArea'");
    target.passwdStatus = (TextView) finder.findRequiredView(source, 2131689832, "field 'passwdStatus'");
  }

  /**
   * Clears every view reference so the activity no longer holds its views. A field added to inject
   * needs a matching line here.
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
