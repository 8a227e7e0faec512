package com.zennoren.qusou.Activity.Personal;

import android.os.Handler;
import android.os.Message;

import com.zennoren.qusou.R;

/**
 * what=1 shows the seconds left in grey. what=0 restores the label and white text and re-enables
 * the button. Other codes do nothing.
 */
class ModifyPhoneActivity$3 extends Handler {
    final ModifyPhoneActivity activity;

    ModifyPhoneActivity$3(ModifyPhoneActivity activity){this.activity=activity;}


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                activity.getVertify.setTextColor(activity.getResources().getColor(R.color.color999));
                activity.getVertify.setText("还剩(" + msg.arg1 + ")秒");
                break;
            case 0:
                activity.getVertify.setTextColor(activity.getResources().getColor(android.R.color.white));
                activity.getVertify.setText("获取验证码");
                activity.getVertify.setEnabled(true);
                break;
        }
    }
}
