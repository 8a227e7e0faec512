package com.zennoren.qusou.Adapter.Info;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class InfoCollectAdapter$ItemHolder$$ViewInjector
{
  /**
   * Binds each holder field to its view in source, and fails with the quoted field name when a
   * view is missing.
   */
  public static void inject(Finder finder, final InfoCollectAdapter.ItemHolder target, Object source)
  {
    target.title = ((TextView)finder.findRequiredView(source, 2131689637, "field 'title'"));
    target.detail = ((TextView)finder.findRequiredView(source, 2131689672, "field 'detail'"));
    target.cancel = ((Button)finder.findRequiredView(source, 2131689975, "field 'cancel'"));
    target.open = ((Button)finder.findRequiredView(source, 2131690008, "field 'open'"));
    target.rightArea = ((LinearLayout)finder.findRequiredView(source, 2131689716, "field 'rightArea'"));
    target.time = ((TextView)finder.findRequiredView(source, 2131689569, "field 'time'"));
  }

  /**
   * Clears every bound view so the holder no longer references them.
   */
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
