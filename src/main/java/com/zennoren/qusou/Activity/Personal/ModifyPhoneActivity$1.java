package com.zennoren.qusou.Activity.Personal;

import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.zennoren.tuolsframework.reciver.VertifyCodeReadListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ModifyPhoneActivity$1 implements VertifyCodeReadListener {
    final  ModifyPhoneActivity activity;
    ModifyPhoneActivity$1(ModifyPhoneActivity activity){this.activity=activity;}

    /**
     * Null or empty codes are dropped. View changes are posted to the UI thread.
     */
    @Override
    public void onReadVerifyCode(final String code) {
        if (!TextUtils.isEmpty(code)) {
            activity.runOnUiThread(new ModifyPhoneActivity$1$1(this,code));
        }
    }

    /**
     * Returns the first run of six digits from a message that contains all three marker phrases;
     * any other SMS gives null. For example "...1234567" yields "123456", because the pattern
     * takes the first six digits.
     */
    @Override
    public String onRead(SmsMessage message) {
        String msg = message.getMessageBody();
        if (msg.contains("趣搜网") && msg.contains("验证码") && msg.contains("为")) {
            String regEx = "\\d{6}";
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(msg);
            if (matcher.find(0)) {
                return matcher.group(0);
            }
        }

        return null;
    }
}
