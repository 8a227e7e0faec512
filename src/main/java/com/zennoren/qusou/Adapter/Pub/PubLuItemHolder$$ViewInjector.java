/*
 * Binds the five views of a PubLuItemHolder and nulls them in reset. The ids all carry the
 * item_pub_lu_ prefix and differ from the field names.
 */
package com.zennoren.qusou.Adapter.Pub;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.zennoren.qusou.R;

import butterknife.ButterKnife.Finder;

public class PubLuItemHolder$$ViewInjector {
  public static void inject(Finder finder, final PubLuItemHolder target, Object source) {
    target.deleteIcon = (ImageView) finder.findRequiredView(source, R.id.item_pub_lu_delete, "field 'deleteIcon'");
    target.tujinHint = (TextView) finder.findRequiredView(source, R.id.item_pub_lu_tujin_hint, "field 'tujinHint'");
    target.tujinEdit = (EditText) finder.findRequiredView(source, R.id.item_pub_lu_tujin_edit, "field 'tujinEdit'");
    target.daodaHint = (TextView) finder.findRequiredView(source, R.id.item_pub_lu_daoda_hint, "field 'daodaHint'");
    // daodaSelecter comes from item_pub_lu_daoda, which has no _edit suffix, yet it is cast to
    // EditText just like tujinEdit.
    target.daodaSelecter = (EditText) finder.findRequiredView(source, R.id.item_pub_lu_daoda, "field 'daodaSelecter'");
  }

  public static void reset(PubLuItemHolder target) {
    target.deleteIcon = null;
    target.tujinHint = null;
    target.tujinEdit = null;
    target.daodaHint = null;
    target.daodaSelecter = null;
  }
}
