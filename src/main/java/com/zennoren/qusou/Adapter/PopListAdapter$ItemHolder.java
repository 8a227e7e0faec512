package com.zennoren.qusou.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter;

/**
 * The name field is filled by the generated view injector as a required view.
 */
class PopListAdapter$ItemHolder extends ICustomAdapter.ViewHolder {

    @InjectView(R.id.name)
    TextView name;

    public PopListAdapter$ItemHolder(View v) {
        super(v);
    }
}
