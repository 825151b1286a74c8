package com.rensafen.bidder.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.di.component.ActivityComponent;
import com.rensafen.bidder.di.component.DaggerActivityComponent;
import com.rensafen.bidder.di.module.ActivityModule;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * mvp封装的BaseActivity ===> ProgressStateActivity
 * <p>
 * The subclass injects itself in injectComponet (through getActivityComponet) before
 * BaseActivity.onCreate runs, so mDialog and mPresenter are set and the presenter is attached
 * before initView. The presenter is detached, and the subscriptions added here are disposed, in
 * onDestroy.
 */
@SuppressWarnings("unchecked")
public abstract class PresenterActivity<VB extends ViewBinding, T extends IPresenter> extends BaseActivity<VB> {

    @Inject
    protected T mPresenter;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected abstract void injectComponet();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        injectComponet();
        mPresenter.attachView(this);
        super.onCreate(savedInstanceState);
    }

    protected ActivityComponent getActivityComponet() {
        return DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(ApplicationProxy.getInstance().getAppComponent())
                .build();
    }

    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.clear();
        mPresenter.detachView();
        super.onDestroy();
    }
}
