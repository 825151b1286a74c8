package com.rensafen.bidder.di.module;

import android.app.Activity;

import com.rensafen.bidder.di.scope.ActivityScope;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.Provides;

/**
 * Supplies the activity being injected and one dialog on it for the component's lifetime.
 */
@dagger.Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    Activity provideActivity() {
        return mActivity;
    }

    @Provides
    @ActivityScope
    ACAlertDialog provideACDialog() {
        return new ACAlertDialog(mActivity);
    }
}
