/*
 * Reuses InfoAdapter's row binding unchanged and only swaps in the info_lukuang_item layout for
 * each row.
 */
package com.zennoren.qusou.Adapter;

import android.content.Context;

import com.zennoren.qusou.R;

import java.util.List;

public class LuKuangAdapter extends InfoAdapter{
    public LuKuangAdapter(Context context, List<?> data) {
        super(context, data);
    }

    @Override
    public int getLayoutID() {
        return R.layout.info_lukuang_item;
    }
}
