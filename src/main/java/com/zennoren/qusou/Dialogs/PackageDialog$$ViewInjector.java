/*
 * Binds the sureBt button, the input field and closeBt of a PackageDialog, and nulls them in
 * reset. closeBt comes from the id close_bt and is an ImageView, not a Button.
 */
package com.zennoren.qusou.Dialogs;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import com.zennoren.qusou.R;

import butterknife.ButterKnife.Finder;

public class PackageDialog$$ViewInjector {
  public static void inject(Finder finder, final PackageDialog target, Object source) {
    target.sureBt = (Button) finder.findRequiredView(source, R.id.sureBt, "field 'sureBt'");
    target.input = (EditText) finder.findRequiredView(source, R.id.input, "field 'input'");
    target.closeBt = (ImageView) finder.findRequiredView(source, R.id.close_bt, "field 'closeBt'");
  }

  public static void reset(PackageDialog target) {
    target.sureBt = null;
    target.input = null;
    target.closeBt = null;
  }
}
