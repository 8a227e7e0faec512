/*
 * Binds the eight views of a RequestDialog and nulls them in reset. It shares the sureBt, input
 * and close_bt ids with PackageDialog, and adds the priceHint and price text views and the down,
 * editCount and up controls.
 */
package com.zennoren.qusou.Dialogs;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.zennoren.qusou.R;

import butterknife.ButterKnife.Finder;

public class RequestDialog$$ViewInjector {
  public static void inject(Finder finder, final RequestDialog target, Object source) {
    target.sureBt = (Button) finder.findRequiredView(source, R.id.sureBt, "field 'sureBt'");
    target.priceHint = (TextView) finder.findRequiredView(source, R.id.priceHint, "field 'priceHint'");
    target.price = (TextView) finder.findRequiredView(source, R.id.price, "field 'price'");
    // down and up are ImageViews, and editCount is the EditText bound between them; all three must
    // be present or inject throws.
    target.down = (ImageView) finder.findRequiredView(source, R.id.down, "field 'down'");
    target.editCount = (EditText) finder.findRequiredView(source, R.id.editCount, "field 'editCount'");
    target.up = (ImageView) finder.findRequiredView(source, R.id.up, "field 'up'");
    target.input = (EditText) finder.findRequiredView(source, R.id.input, "field 'input'");
    target.closeBt = (ImageView) finder.findRequiredView(source, R.id.close_bt, "field 'closeBt'");
  }

  public static void reset(RequestDialog target) {
    target.sureBt = null;
    target.priceHint = null;
    target.price = null;
    target.down = null;
    target.editCount = null;
    target.up = null;
    target.input = null;
    target.closeBt = null;
  }
}
