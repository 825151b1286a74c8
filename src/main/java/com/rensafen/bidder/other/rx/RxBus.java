/*
 * Holds one lazily created, process-wide event bus, built by the holder class on the first
 * getDefault call. Posts from any thread go through a serialized PublishProcessor. Subscribers get
 * only events posted after they subscribe, filtered by class.
 */
package com.rensafen.bidder.other.rx;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {

    private static class RxBusHolder{
        private final static RxBus sInstance = new RxBus();
    }

    public static RxBus getDefault(){
        return RxBusHolder.sInstance;
    }

    private final FlowableProcessor<Object> bus;

    private RxBus(){
        bus = PublishProcessor.create().toSerialized();
    }

    public void post(Object obj){
        bus.onNext(obj);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType){
        return bus.ofType(eventType);
    }

    /**
     * 订阅指定类型的事件
     */
    public <T> Disposable toDefaultFlowable(Class<T> eventType, Consumer<T> consumer){
        // The caller must dispose the returned Disposable to stop receiving events.
        return bus.ofType(eventType).compose(RxUtils.rxSchedulers()).subscribe(consumer);
    }
}
