package com.rensafen.bidder.di.module;

import androidx.fragment.app.Fragment;

import com.rensafen.bidder.di.scope.FragmentScope;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.Provides;

/**
 * Supplies a dialog on the host activity of the fragment being injected, so the fragment must be
 * attached when the component injects it.
 */
@dagger.Module
public class FragmentModule {

    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    @FragmentScope
    ACAlertDialog provideACDialog() {
        return new ACAlertDialog(mFragment.getActivity());
    }
}
