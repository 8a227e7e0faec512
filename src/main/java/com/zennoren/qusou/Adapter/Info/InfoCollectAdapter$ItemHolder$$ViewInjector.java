/*
 * Fills the six widget fields of the collected-info row holder. inject looks up each view by
 * resource id through the ButterKnife Finder and casts it to the field's widget type, and
 * findRequiredView fails when a view is absent. reset sets the same six fields back to null so the
 * holder no longer references the row's views.
 */
package com.zennoren.qusou.Adapter.Info;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class InfoCollectAdapter$ItemHolder$$ViewInjector
{
  public static void inject(Finder finder, final InfoCollectAdapter.ItemHolder target, Object source)
  {
    target.title = ((TextView)finder.findRequiredView(source, R.id.title, "field 'title'"));
    target.detail = ((TextView)finder.findRequiredView(source, R.id.detail, "field 'detail'"));
    target.cancel = ((Button)finder.findRequiredView(source, R.id.cancel, "field 'cancel'"));
    target.open = ((Button)finder.findRequiredView(source, R.id.open, "field 'open'"));
    target.rightArea = ((LinearLayout)finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'"));
    target.time = ((TextView)finder.findRequiredView(source, R.id.time, "field 'time'"));
  }

  public static void reset(InfoCollectAdapter.ItemHolder target)
  {
    target.title = null;
    target.detail = null;
    target.cancel = null;
    target.open = null;
    target.rightArea = null;
    target.time = null;
  }
}
