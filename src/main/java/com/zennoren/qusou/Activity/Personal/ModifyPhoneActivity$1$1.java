package com.zennoren.qusou.Activity.Personal;

/**
 * Runs on the UI thread. It marks the code as received, which stops the countdown, then fills in
 * the code field.
 */
class ModifyPhoneActivity$1$1 implements Runnable {
    final  ModifyPhoneActivity$1 listener;
    final String code;
    ModifyPhoneActivity$1$1(ModifyPhoneActivity$1 listener, String code){this.listener=listener;this.code=code;}

    @Override
    public void run() {
        listener.activity.codeReceived = true;
        listener.activity.vertifyInput.setText(code);
    }
}
