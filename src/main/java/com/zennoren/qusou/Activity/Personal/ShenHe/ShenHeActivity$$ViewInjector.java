/*
 * Binds ShenHeActivity's view fields to views in a source and clears them. inject finds each id
 * through the ButterKnife Finder, casts it and assigns it to the target. reset nulls the same
 * fourteen fields so no views are held after unbinding.
 */
package com.zennoren.qusou.Activity.Personal.ShenHe;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennoren.qusou.R;

public class ShenHeActivity$$ViewInjector {
  /**
   * findRequiredView raises an error naming the quoted field when the id is absent. A view of
   * another type makes the cast throw.
   */
  public static void inject(ButterKnife.Finder finder, final ShenHeActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // Each status TextView is bound together with its clickable RelativeLayout row. The activity
    // registers those rows for clicks and writes labels into the TextViews.
    target.peopleStatus = (TextView) finder.findRequiredView(source, R.id.peopleStatus, "field 'peopleStatus'");
    target.shimingArea = (RelativeLayout) finder.findRequiredView(source, R.id.shimingArea, "field 'shimingArea'");
    target.dirverStatus = (TextView) finder.findRequiredView(source, R.id.dirverStatus, "field 'dirverStatus'");
    target.jiashiArea = (RelativeLayout) finder.findRequiredView(source, R.id.jiashiArea, "field 'jiashiArea'");
    target.carStatus = (TextView) finder.findRequiredView(source, R.id.carStatus, "field 'carStatus'");
    target.carArea = (RelativeLayout) finder.findRequiredView(source, R.id.carArea, "field 'carArea'");
    // mainFm is the content container that the activity hides and shows around its first load.
    target.mainFm = (LinearLayout) finder.findRequiredView(source, R.id.mainFm, "field 'mainFm'");
  }

  /**
   * reset must mirror inject field for field, or a removed view stays referenced.
   */
  public static void reset(ShenHeActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.peopleStatus = null;
    target.shimingArea = null;
    target.dirverStatus = null;
    target.jiashiArea = null;
    target.carStatus = null;
    target.carArea = null;
    target.mainFm = null;
  }
}
