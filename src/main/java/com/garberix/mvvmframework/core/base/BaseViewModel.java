package com.garberix.mvvmframework.core.base;

import android.content.Context;
import android.databinding.BaseObservable;

import com.garberix.mvvmframework.core.navigator.INavigator;

import org.greenrobot.eventbus.EventBus;

/**
 * Observable view model base. The screen that owns it forwards its lifecycle here; a view model
 * that listens to EventBus is registered while its screen is resumed.
 */
public abstract class BaseViewModel extends BaseObservable {

    public final INavigator mNavigator;

    public BaseViewModel(INavigator navigator) {
        mNavigator = navigator;
    }

    /**
     * The application context, so it is usable before any screen exists.
     */
    public Context getContext() {
        return BaseApplication.getInstance();
    }

    protected boolean isListeningEventBus() {
        return false;
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
        if (isListeningEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    public void onPause() {
        if (isListeningEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onBackPressed() {
        mNavigator.goBack();
    }
}
