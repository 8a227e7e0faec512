/*
 * Handles a click on a waypoint's time field by pointing the adapter's shared time dialog at a
 * fresh select listener and showing it.
 */
package com.zennoren.qusou.Adapter.Pub;

import android.text.TextUtils;
import android.view.View;

import com.zennoren.tuolsframework.Model.MyLocation;
import com.zennoren.tuolsframework.Utils.AlertUtil;

class PubLuDaoDaClickListener implements View.OnClickListener {
    final PubLuAdapter adapter;
    final MyLocation location;

    PubLuDaoDaClickListener(PubLuAdapter adapter, MyLocation location) {
        this.adapter = adapter;
        this.location = location;
    }

    @Override
    public void onClick(View view) {
        // The listener chosen depends on whether the location already has a time: the first-select
        // listener when it does, the second when the time is null or empty. Both store the picked
        // value.
        if (location != null && !TextUtils.isEmpty(location.getTime())) {
            if (adapter.tuJinTimeDialog != null) {

                adapter.tuJinTimeDialog.setiSelectListener(new PubLuDaoDaFirstSelectListener(this));
                AlertUtil.showDialog(adapter.tuJinTimeDialog);
            }
        } else {
            if (adapter.tuJinTimeDialog != null) {
                adapter.tuJinTimeDialog.setiSelectListener(new PubLuDaoDaSecondSelectListener(this));
                AlertUtil.showDialog(adapter.tuJinTimeDialog);
            }
        }
    }
}
