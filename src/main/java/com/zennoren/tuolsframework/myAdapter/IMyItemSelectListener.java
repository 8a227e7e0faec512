/*
 * Item-click callback given the view and its position; MyAbsAdapter wraps it into its own listener
 * type.
 */
package com.zennoren.tuolsframework.myAdapter;

import android.view.View;

public interface IMyItemSelectListener {
    void onMyItemClick(View v, int position);
}
