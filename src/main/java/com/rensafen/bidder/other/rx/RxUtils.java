package com.rensafen.bidder.other.rx;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Rx 工具类
 */
public class RxUtils {

    /**
     * 数据加载在IO线程,显示在主线程
     */
    public static <T> FlowableTransformer<T, T> rxSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A Flowable that emits the given value once and completes.
     */
    public static <T> Flowable<T> createFlowable(T t) {
        return Flowable.just(t);
    }

    /**
     * 防重复点击: only the first click within the given seconds reaches the consumer.
     */
    public static Disposable click(View view, int seconds, Consumer<Object> consumer) {
        return RxView.clicks(view)
                .throttleFirst(seconds, TimeUnit.SECONDS)
                .subscribe(consumer);
    }
}
