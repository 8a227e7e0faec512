/*
 * Holds the views of one waypoint row, annotated for ButterKnife injection with item_pub_lu ids: a
 * delete icon, the name field with its hint label, and the time field with its hint label.
 */
package com.zennoren.qusou.Adapter.Pub;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;

class PubLuItemHolder extends ViewHolder {

    @InjectView(R.id.item_pub_lu_delete)
    ImageView deleteIcon;
    @InjectView(R.id.item_pub_lu_tujin_hint)
    TextView tujinHint;
    @InjectView(R.id.item_pub_lu_tujin_edit)
    EditText tujinEdit;
    @InjectView(R.id.item_pub_lu_daoda_hint)
    TextView daodaHint;
    @InjectView(R.id.item_pub_lu_daoda)
    EditText daodaSelecter;

    public PubLuItemHolder(View view) {
        super(view);
    }
}
