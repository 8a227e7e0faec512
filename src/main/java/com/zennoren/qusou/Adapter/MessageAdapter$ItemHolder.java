package com.zennoren.qusou.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter;

/**
 * These fields are filled by the generated view injector, which treats all four as required.
 */
class MessageAdapter$ItemHolder extends ICustomAdapter.ViewHolder {

    @InjectView(R.id.check)
    CheckBox check;

    @InjectView(R.id.title)
    TextView title;

    @InjectView(R.id.time)
    TextView time;

    @InjectView(R.id.status)
    TextView status;

    public MessageAdapter$ItemHolder(View v) {
        super(v);
    }
}
