/*
 * Abstract countdown that calls onTick about once a second with the remaining time, and calls
 * onFinish after the end time has passed. It is driven by messages to its own Handler. start
 * records the end time and posts the first message. Each handled message either reposts itself a
 * second later or finishes; cancel sets a flag and removes pending messages.
 */
package com.rensafen.bidder.other.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 计时工具类
 */
public abstract class CountDownTimerUtil {

    private static final int MSG = 1;
    private final long mMillisInFuture;
    private long mStopTimeInFuture;
    private boolean mCancelled = false;

    private boolean isCountDowning;

    public CountDownTimerUtil(long millisInFuture) {
        mMillisInFuture = millisInFuture;
    }

    public final synchronized void cancel() {
        isCountDowning = false;
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    public boolean isCountDowning() {
        return isCountDowning;
    }

    public final synchronized CountDownTimerUtil start() {
        mCancelled = false;
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        // elapsedRealtime is divided by 1000, so the end time and every remaining value are whole
        // seconds; with millisInFuture 60 and 5000 s since boot, the end is 5060.
        mStopTimeInFuture = SystemClock.elapsedRealtime() / 1000 + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Created without a Looper, so it runs on the looper of the thread that constructs this
     * object.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimerUtil.this) {
                if (mCancelled) {
                    return;
                }
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime() / 1000;
                // The countdown finishes only once the remaining value is negative, so a tick with
                // 0 is delivered first; starting from 60, the ticks count down from 60 to 0.
                if (millisLeft < 0) {
                    onFinish();
                    isCountDowning = false;
                } else {
                    onTick(millisLeft);
                    isCountDowning = true;
                    sendMessageDelayed(obtainMessage(MSG), 1000);
                }
            }
        }
    };

}
