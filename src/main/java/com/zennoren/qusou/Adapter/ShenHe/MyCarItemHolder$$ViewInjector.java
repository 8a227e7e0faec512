/*
 * Binds the four text views of a MyCarItemHolder from ids prefixed item_my_car_ and nulls them in
 * reset.
 */
package com.zennoren.qusou.Adapter.ShenHe;

import android.widget.TextView;
import com.zennoren.qusou.R;

import butterknife.ButterKnife.Finder;

public class MyCarItemHolder$$ViewInjector {
  public static void inject(Finder finder, final MyCarItemHolder target, Object source) {
    target.name = (TextView) finder.findRequiredView(source, R.id.item_my_car_name, "field 'name'");
    target.status = (TextView) finder.findRequiredView(source, R.id.item_my_car_status, "field 'status'");
    target.time = (TextView) finder.findRequiredView(source, R.id.item_my_car_time, "field 'time'");
    // operateBt is typed as TextView, so the layout may use a Button or any other TextView
    // subclass for it.
    target.operateBt = (TextView) finder.findRequiredView(source, R.id.item_my_car_operate, "field 'operateBt'");
  }

  public static void reset(MyCarItemHolder target) {
    target.name = null;
    target.status = null;
    target.time = null;
    target.operateBt = null;
  }
}
