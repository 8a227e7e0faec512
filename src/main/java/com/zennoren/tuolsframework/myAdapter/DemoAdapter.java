/*
 * A minimal MyAdapater: it returns layout id 0, binds nothing in viewDeal and wraps each inflated
 * row in an ItemHolder, whose base constructor runs ButterKnife injection on it.
 */
package com.zennoren.tuolsframework.myAdapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 示例适配器
 * 
 * @ClassName: DemoAdapter
 */
public class DemoAdapter<T> extends MyAdapater {

	public DemoAdapter(Context context, List<?> mData) {
		super(context, mData);
	}

	@Override
	public int getLayoutID() {
		return 0;
	}

	@Override
	public void viewDeal(View convertview, ICustomAdapter.ViewHolder holder, int position) {

	}

	@Override
	public ICustomAdapter.ViewHolder getViewHolder(View view) {
		return new ItemHolder(view);
	}

    public static class ItemHolder extends ICustomAdapter.ViewHolder {

        public ItemHolder(View view) {
            super(view);
        }

    }
}
