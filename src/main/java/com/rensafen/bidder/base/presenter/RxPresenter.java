package com.rensafen.bidder.base.presenter;

import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base for Rx requests: every subscription added here is disposed when the view
 * detaches, so no reply reaches a view that has gone away.
 */
public class RxPresenter<V> extends BasePresenter<V> {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Result of a request: the reply body on success, or null and the error.
     */
    public interface PublishSubscriber<T> {
        void subscribe(ResponseBody<T> body, Error error);
    }

    /**
     * Two requests in a row: subscribeWithIO gets the first reply on the IO thread and returns the
     * second request (or a ready reply), whose result subscribeWithMain gets on the main thread.
     */
    public interface FunctionPublishSubscriber<T, R> {
        Flowable<ResponseBody<R>> subscribeWithIO(ResponseBody<T> body);

        void subscribeWithMain(ResponseBody<R> body, Error error);
    }

    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void detachView() {
        // clear, not dispose, so a view attached again can add new subscriptions.
        mCompositeDisposable.clear();
        super.detachView();
    }

    /**
     * Runs the request on the IO thread and hands the result to the subscriber on the main thread.
     * With a view, RxResourceSubscriber also moves it through its loading, content, empty and error
     * states.
     */
    protected <T> void publishSubject(Flowable<ResponseBody<T>> flowable, BaseView view,
                                      PublishSubscriber<T> subscriber) {
        addDisposable(flowable.compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<T>>(view) {
                    @Override
                    public void onSubscribe(ResponseBody<T> body, Error error) {
                        subscriber.subscribe(body, error);
                    }
                }));
    }

    protected <T, R> void publishSubject(Flowable<ResponseBody<T>> flowable, BaseView view,
                                         FunctionPublishSubscriber<T, R> subscriber) {
        addDisposable(flowable.flatMap(subscriber::subscribeWithIO)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<R>>(view) {
                    @Override
                    public void onSubscribe(ResponseBody<R> body, Error error) {
                        subscriber.subscribeWithMain(body, error);
                    }
                }));
    }
}
