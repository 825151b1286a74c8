package com.rensafen.bidder.base.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.presenter.BasePresenter;
import com.rensafen.bidder.di.component.DaggerFragmentComponet;
import com.rensafen.bidder.di.component.FragmentComponet;
import com.rensafen.bidder.di.module.FragmentModule;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * mvp封装的BaseFragment ===> ProgressStateFragment
 * <p>
 * The subclass injects itself in injectComponet (through getFragmentComponet) in onCreate, before
 * BaseFragment.onCreateView, so mDialog and mPresenter are set and the presenter is attached
 * before initView. The presenter is detached, and the subscriptions added here are disposed, in
 * onDestroy.
 */
@SuppressWarnings("unchecked")
public abstract class PresenterFragment<VB extends ViewBinding, T extends BasePresenter> extends BaseFragment<VB> {

    @Inject
    protected T mPresenter;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected abstract void injectComponet();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectComponet();
        mPresenter.attachView(this);
    }

    protected FragmentComponet getFragmentComponet() {
        return DaggerFragmentComponet.builder()
                .fragmentModule(new FragmentModule(this))
                .appComponent(ApplicationProxy.getInstance().getAppComponent())
                .build();
    }

    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        mCompositeDisposable.clear();
        mPresenter.detachView();
        super.onDestroy();
    }
}
