/*
 * A countdown widget that inflates a layout holding a text label and a circular progress bar into
 * itself, then drives both from an Android CountDownTimer. reset sets a 30-second duration, sets
 * the bar's maximum to that many seconds and shows the full time. start2 replaces any running
 * timer, calls the listener's onStart, and on each one-second tick writes the remaining time to
 * the label and the bar. When the countdown ends, or finish forces it to end, onFinish2 runs, the
 * label shows zero and the bar is refilled. Without reset, durationMillis stays 0 and the
 * countdown finishes at once.
 */
package com.solralor.nlearn.utils.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solralor.nlearn.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CircularTimer extends ConstraintLayout {

    /**
     * Chooses the layout used by formatTime; reset sets it to 0, which gives the seconds-only
     * layout.
     */
    private int timeFormat=0;
    private CountDownTimer timer;
    private ProgressBar progressBar;
    private TextView timerText;
    private long durationMillis;
    private CircularTimerListener callback;

    public CircularTimer(Context context) {
        super(context);
        initViews(context);
    }

    public CircularTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CircularTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Every constructor ends here, so timerText and progressBar are looked up once in the tree
     * inflated into this view.
     */
    private void initViews(Context context) {
        View view = inflateLayout(context);
        timerText = view.findViewById(R.id.timerTv);
        progressBar = view.findViewById(R.id.progressBarCircle);
    }

    private View inflateLayout(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true adds the layout's views as children of this ConstraintLayout, and the
        // returned view is this layout itself.
        View view = layoutInflater.inflate(R.layout.circular_timer_layout, CircularTimer.this,true);
        // Replaces any layout params with LinearLayout ones that fill the parent's width and wrap
        // the height.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return  view;
    }

    public void reset(){
        durationMillis=30000;
        // The bar counts in whole seconds, so 30000 ms gives a maximum of 30.
        progressBar.setMax((int) durationMillis / 1000);
        timeFormat=0;
        // Shows the full duration before any countdown starts: "30" in the seconds-only layout.
        timerText.setText(formatTime(0, durationMillis));
    }

    // 1: mm:ss, 2: hh:mm:ss, anything else: ss
    private static String formatTime(final int timeFormat, final long millisUntilFinished) {
        String timeStringToReturn = "";
        switch (timeFormat) {
            case 1:
                timeStringToReturn = formatMinutesSeconds(millisUntilFinished);
                break;
            case 2:
                timeStringToReturn = formatHoursMinutesSeconds(millisUntilFinished);
                break;
            default:
                timeStringToReturn = formatSeconds(millisUntilFinished);
                break;
        }
        return timeStringToReturn;
    }

    public void setCircularTimerCallback(CircularTimerListener callBack) {
        this.callback = callBack;
    }

       public void start2() {
        // The old timer is cancelled so that two countdowns never write to the same label and bar.
        if (timer != null) {
            timer.cancel();
        }
        // A tick fires every 1000 ms, and the remaining time is truncated to whole seconds, so
        // 29980 ms shows "29".
        timer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                timerText.setText(formatTime(timeFormat, millisUntilFinished));
                // Progress falls from the maximum set in reset toward 0, one step per second.
                progressBar.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish2();
                }
                // The label is forced to zero here because the last tick usually fires while some
                // time still remains.
                timerText.setText(formatTime(timeFormat, 0));
                // Leaves the bar full, ready for the next start2.
                resetProgress();
            }
        };
            // onStart runs before timer.start, so the listener hears of the start before the first
            // tick.
            if (callback != null) {
                callback.onStart();
            }
        timer.start();
    }
    public void finish(){
        // Cancels the countdown, then calls onFinish directly: the callback runs, the label shows
        // zero and the bar refills at once. This needs start2 to have run, so that timer is set.
        timer.cancel();
        timer.onFinish();
    }

    private void resetProgress() {
        // Maximum and progress are both set to the duration in seconds, so the bar reads as full.
        progressBar.setMax((int) durationMillis / 1000);
        progressBar.setProgress((int) durationMillis / 1000);
    }

    private static String formatSeconds(final long millisUntilFinished) {
        // Gives the seconds within the current minute: 95000 ms is 95 s, minus 60 s, so it shows
        // "35".
        return String.format(Locale.getDefault(), "%02d"
                , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
    }

    private static String formatMinutesSeconds(final long millisUntilFinished) {
        // Minutes within the hour, then seconds within the minute: 3725000 ms is 62 min less 60
        // gives 2, and 3725 s less 3720 gives 5, so it shows "02:05".
        return String.format(Locale.getDefault(), "%02d:%02d"
                , TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
    }

    private static String formatHoursMinutesSeconds(final long millisUntilFinished) {
        // Hours are not wrapped, so 3725000 ms shows "01:02:05".
        return String.format(Locale.getDefault(), "%02d:%02d:%02d"
                , TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                , TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
    }
    /**
     * onStart is called from start2 before the first tick. onFinish2 is called when the countdown
     * ends or when finish is called.
     */
    public interface CircularTimerListener {
        void onFinish2();
        void onStart();
    }
}
