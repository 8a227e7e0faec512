package com.zennoren.qusou.Activity.Personal;

class ModifyPhoneActivity$2 implements Runnable {
    final ModifyPhoneActivity activity;

    ModifyPhoneActivity$2(ModifyPhoneActivity activity){this.activity=activity;}

    /**
     * Counts 60 one-second ticks. Each tick posts what=1 with the seconds left in arg1: 59 after
     * the first second, 0 after the last.
     */
    int secondsLeft = 60;

    @Override
    public void run() {
        while (secondsLeft > 0 && !activity.codeReceived) {
            try {
                Thread.sleep(1000);
                secondsLeft--;
                activity.countdownHandler.obtainMessage(1, secondsLeft, 0).sendToTarget();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Sent once the loop ends, by timeout or by a received code, so the button is always
        // restored.
        activity.countdownHandler.sendEmptyMessage(0);
    }
}
