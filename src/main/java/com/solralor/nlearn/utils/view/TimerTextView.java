/*
 * Counts down in one-second ticks from a span in milliseconds and rewrites its text on each tick.
 * Each run reports at most one outcome to the listener: finished at zero, or stopped when the view
 * is detached while the count is still running.
 */
package com.solralor.nlearn.utils.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Header countdown of the test engine: shows the remaining time as HH:MM:SS and tells its
 * listener when it reaches zero, or when it is stopped before that by leaving the screen.
 */
public class TimerTextView extends AppCompatTextView {

    public interface TimerListener {
        void onTimerFinished();

        void onTimerStopped();
    }

    /**
     * Optional; both callbacks are skipped while it is null.
     */
    private TimerListener timerListener;
    private CountDownTimer countDownTimer;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimerListener(TimerListener timerListener) {
        this.timerListener = timerListener;
    }

    /**
     * Starts counting down from the given milliseconds (the engine's unit: the paper's duration less the time
     * spent), replacing any running count.
     */
    public void setEndTime(Long remainingMillis) {
        // Cancelling first keeps a replaced countdown from still writing text or firing
        // onTimerFinished.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A null span counts as 0, and a negative one is clamped to 0.
        long millis = remainingMillis == null ? 0 : Math.max(0, remainingMillis);
        setText(format(millis));
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Clearing the field here means a later detach no longer reports onTimerStopped
                // for a run that already finished.
                countDownTimer = null;
                setText(format(0));
                if (timerListener != null) {
                    timerListener.onTimerFinished();
                }
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            if (timerListener != null) {
                timerListener.onTimerStopped();
            }
        }
        super.onDetachedFromWindow();
    }

    private static String format(long millis) {
        // Seconds are truncated, so 3,725,400 ms gives 3725 s and shows 01:02:05; hours are not
        // wrapped at 24.
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }
}
