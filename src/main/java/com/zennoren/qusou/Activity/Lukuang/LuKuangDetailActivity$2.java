package com.zennoren.qusou.Activity.Lukuang;

import android.view.View;

import com.zennoren.qusou.Dialogs.ThemeDialog;

/**
 * Delete confirmation. It deletes whatever Info the activity holds when confirmed.
 */
class LuKuangDetailActivity$2 implements ThemeDialog.IThemeDialogClickListener {
    final LuKuangDetailActivity activity;

    LuKuangDetailActivity$2(LuKuangDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure(View v) {
        activity.deleteInfo(activity.info);
    }
}
