/*
 * Dialog callback used when the location already has a time: stores the chosen value on it and
 * refreshes the adapter so the row redraws.
 */
package com.zennoren.qusou.Adapter.Pub;

import android.view.View;

import com.zennoren.qusou.Dialogs.TuJinItemTimeDialog;

class PubLuDaoDaFirstSelectListener  implements TuJinItemTimeDialog.ISelectListener{

    final PubLuDaoDaClickListener li;

    PubLuDaoDaFirstSelectListener(PubLuDaoDaClickListener li) {
        this.li = li;
    }

    @Override
    public void onItemSelect(View view, String value) {
        li.location.setTime(value);
        li.adapter.notifyDataSetChanged();
    }
}
