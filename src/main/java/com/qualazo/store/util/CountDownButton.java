/*
 * Runs a 60-second countdown on a button, disabling it and switching its text color until the
 * timer finishes. Call start from the main thread, since the timer callbacks change the button
 * directly.
 */
package com.qualazo.store.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点，显示剩余秒数
 */
public class CountDownButton {
    private static final long TOTAL_MILLIS = 60 * 1000;
    private static final long INTERVAL_MILLIS = 1000;

    private final Button button;
    private final int normalTextColor;
    private final int countingTextColor;
    private CharSequence normalText;
    private CountDownTimer timer;

    public CountDownButton(Button button, int normalTextColor, int countingTextColor) {
        this.button = button;
        this.normalTextColor = normalTextColor;
        this.countingTextColor = countingTextColor;
    }

    public void start() {
        // A restart keeps the text saved on the first start; reading it now would store countdown
        // text such as 37s.
        if (timer != null) {
            timer.cancel();
        } else {
            normalText = button.getText();
        }
        button.setEnabled(false);
        button.setTextColor(countingTextColor);
        timer = new CountDownTimer(TOTAL_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59,400 ms left gives 60s, and 400 ms gives 1s.
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(normalText);
                button.setTextColor(normalTextColor);
                button.setEnabled(true);
                // Cleared so the next start saves the restored text again.
                timer = null;
            }
        };
        timer.start();
    }
}
