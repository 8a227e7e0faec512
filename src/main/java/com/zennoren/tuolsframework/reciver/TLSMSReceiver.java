/*
 * Handles an SMS broadcast by turning the intent into messages and asking the listener to extract
 * a code from each one in turn. The first non-null result goes to onReadVerifyCode, and the
 * remaining messages are skipped.
 */
package com.zennoren.tuolsframework.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * Reads incoming SMS and hands the first verification code found to the listener.
 */
public class TLSMSReceiver extends BroadcastReceiver {
    private final VertifyCodeReadListener listener;

    public TLSMSReceiver(VertifyCodeReadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) {
            return;
        }
        for (SmsMessage message : messages) {
            // The listener decides what counts as a code; a long text split into parts arrives as
            // several messages, each checked on its own.
            String code = listener.onRead(message);
            if (code != null) {
                listener.onReadVerifyCode(code);
                return;
            }
        }
    }
}
