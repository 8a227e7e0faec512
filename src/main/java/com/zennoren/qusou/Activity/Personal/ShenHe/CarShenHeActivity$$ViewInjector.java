/*
 * Binds the car review screen's views to the activity's fields and clears them again. inject looks
 * up twenty-two views in source through the Finder by resource id, casts each one to its field's
 * type and stores it on target. reset sets the same twenty-two fields back to null, so the
 * activity no longer holds the views. inject must run before any of these fields is read, and
 * after reset they stay null until inject runs again.
 */
package com.zennoren.qusou.Activity.Personal.ShenHe;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.R;

public class CarShenHeActivity$$ViewInjector {
  /**
   * findRequiredView throws when source has no view with the given id, rather than returning null.
   * The quoted field name only feeds that error message. Because the lookups run in sequence, a
   * missing id stops inject there, and the fields below it keep their old values. Each cast fails
   * with a ClassCastException if the layout holds a view of a different type under that id.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Personal.ShenHe.CarShenHeActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.left_bt, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.right_bt, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.carNumEdit = (EditText) finder.findRequiredView(source, R.id.car_num_edit, "field 'carNumEdit'");
    target.carNumArea = (LinearLayout) finder.findRequiredView(source, R.id.car_num_area, "field 'carNumArea'");
    target.peopleNameEdit = (EditText) finder.findRequiredView(source, R.id.people_name_edit, "field 'peopleNameEdit'");
    target.peopleNameArea = (LinearLayout) finder.findRequiredView(source, R.id.people_name_area, "field 'peopleNameArea'");
    target.carCountEdit = (EditText) finder.findRequiredView(source, R.id.car_count_edit, "field 'carCountEdit'");
    target.carCountArea = (LinearLayout) finder.findRequiredView(source, R.id.car_count_area, "field 'carCountArea'");
    target.typeEdit = (EditText) finder.findRequiredView(source, R.id.type_edit, "field 'typeEdit'");
    target.typeArea = (LinearLayout) finder.findRequiredView(source, R.id.type_area, "field 'typeArea'");
    target.pinpaiNameEdit = (EditText) finder.findRequiredView(source, R.id.pinpai_name_edit, "field 'pinpaiNameEdit'");
    target.pinpaiArea = (LinearLayout) finder.findRequiredView(source, R.id.pinpai_area, "field 'pinpaiArea'");
    target.carTypeEdit = (EditText) finder.findRequiredView(source, R.id.car_type_edit, "field 'carTypeEdit'");
    target.carTypeArea = (LinearLayout) finder.findRequiredView(source, R.id.car_type_area, "field 'carTypeArea'");
    target.driverImg = (ImageView) finder.findRequiredView(source, R.id.driver_img, "field 'driverImg'");
    target.carImg = (ImageView) finder.findRequiredView(source, R.id.car_img, "field 'carImg'");
    target.sureBt = (FlatButton) finder.findRequiredView(source, R.id.sure_bt, "field 'sureBt'");
  }

  /**
   * Sets every field that inject fills back to null, so the activity stops referencing views of a
   * layout that is going away. It touches no other state, and it is safe to call before inject has
   * run.
   */
  public static void reset(com.zennoren.qusou.Activity.Personal.ShenHe.CarShenHeActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.carNumEdit = null;
    target.carNumArea = null;
    target.peopleNameEdit = null;
    target.peopleNameArea = null;
    target.carCountEdit = null;
    target.carCountArea = null;
    target.typeEdit = null;
    target.typeArea = null;
    target.pinpaiNameEdit = null;
    target.pinpaiArea = null;
    target.carTypeEdit = null;
    target.carTypeArea = null;
    target.driverImg = null;
    target.carImg = null;
    target.sureBt = null;
  }
}
