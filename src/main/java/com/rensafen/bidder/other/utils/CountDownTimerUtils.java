package com.rensafen.bidder.other.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * 计时器
 * 设定总的计时时间（秒），每秒回调一次onTick方法，在结束时回调onFinish方法
 *
 */
public abstract class CountDownTimerUtils {
    /**
     * 将要结束的时间（秒）
     */
    private long mStopTimeInFuture;
    /**
     * 计时是否已取消
     */
    private boolean mCancelled = false;
    /**
     * 计时总时间（秒）
     */
    private final long mMillisInFuture;
    /**
     * 是否正在计时中
     */
    private boolean isCountDowning;

    private static final int MSG = 1;

    /**
     * Looper 对象 和 Handler 对象 该怎么理解？
     * 每个Android线程可以(也可以不)有一个Looper对象，Looper对象负责管理此线程
     * 的MessageQuene（消息队列），为此线程处理消息循环。有了Looper对象，其他线
     * 程就可以通过Handler对象来向此线程发送消息了。
     *
     * 说的通俗点就是：
     * Looper对象就是一个线程的消息中心，把自己的消息发送给某个Looper对象，这个
     * Looper就会把消息发送给它所在的线程。
     *
     * 主线程的 Looper 已经由系统创建了，我们程序员可以直接使用
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // This takes the same lock as cancel() and start(). A message already dequeued when
            // cancel() runs still sees mCancelled, so it neither ticks nor reschedules.
            synchronized (CountDownTimerUtils.this) {
                if (mCancelled) {
                    return;
                }
                //SystemClock.elapsedRealtime() 系统开机到当前时间
                //Returns current time in milliseconds since boot, including time spent in sleep.
                final long millisLeft = mStopTimeInFuture
                        - SystemClock.elapsedRealtime() / 1000;

                // The timer finishes only once the remainder goes negative, so the last onTick
                // reports 0.
                if (millisLeft < 0) {
                    onFinish();
                    isCountDowning = false;
                } else {
                    onTick(millisLeft);
                    isCountDowning = true;
                    sendMessageDelayed(obtainMessage(MSG),
                            1000 /* 需要等待的时间*/);
                }
            }
        }
    };


    /**
     * @param millisInFuture The number of seconds in the future from the call
     *                       to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                       is called.
     */
    public CountDownTimerUtils(long millisInFuture) {
        this.mMillisInFuture = millisInFuture;
    }

    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel() {
        this.isCountDowning = false;
        this.mCancelled = true;
        mHandler.removeMessages(MSG);

    }

    /**
     * 表示正在计时中
     *
     * @return
     */
    public boolean isCountDowning() {
        return isCountDowning;
    }


    /**
     * Start the countdown.
     */
    public final synchronized CountDownTimerUtils start() {
        // This is cleared here so a cancelled timer can be started again.
        mCancelled = false;
        // With a zero or negative total, onFinish runs at once on the caller's thread and no
        // message is posted. Otherwise the callbacks run on the main thread.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        // The end time is stored in whole seconds of SystemClock.elapsedRealtime(), so deep sleep
        // still counts and wall-clock changes do not. With a total of 3, onTick receives about 3,
        // 2, 1, 0, and onFinish follows a second later.
        mStopTimeInFuture = SystemClock.elapsedRealtime() / 1000 + mMillisInFuture /*当前时间加上计时时间就是将要结束的时间*/;

        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished, in seconds.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();
}
