package com.zennoren.qusou.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter;

/**
 * The searchText field is filled by the generated view injector as a required view.
 */
class SearchLocationAdapter$ItemHolder extends ICustomAdapter.ViewHolder {

    @InjectView(R.id.searchText)
    TextView searchText;

    public SearchLocationAdapter$ItemHolder(View v) {
        super(v);
    }
}
