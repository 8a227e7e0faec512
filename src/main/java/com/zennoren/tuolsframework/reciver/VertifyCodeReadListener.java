package com.zennoren.tuolsframework.reciver;

import android.telephony.SmsMessage;

public interface VertifyCodeReadListener {
    /**
     * The verification code in the message, or null when it holds none.
     */
    String onRead(SmsMessage message);

    void onReadVerifyCode(String code);
}
