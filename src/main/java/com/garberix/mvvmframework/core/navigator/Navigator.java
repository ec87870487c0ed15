/*
 * Tracks a current FragmentActivity and navigates on it. The constructor registers with the
 * Application, so onActivityCreated and onActivityResumed replace mActivity, while the other
 * lifecycle callbacks do nothing. Fragment moves, activity starts and goBack all act on that
 * activity and need one to have been created after this Navigator; postParam uses the default
 * EventBus and needs no activity.
 */
package com.garberix.mvvmframework.core.navigator;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import org.greenrobot.eventbus.EventBus;

/**
 * Navigator over the activity that was created or resumed last, which it learns from the
 * application's activity lifecycle callbacks.
 */
public class Navigator implements INavigator, Application.ActivityLifecycleCallbacks {

    /**
     * Null until the first FragmentActivity is created or resumed; onActivityDestroyed leaves it
     * unchanged, so it keeps the last one that was created or resumed.
     */
    private FragmentActivity mActivity;

    public Navigator(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public INavigator navigateTo(Fragment fragment, int containerId, boolean addToBackStack) {
        // replace removes whatever fragments sit in that container before adding this one.
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            // Named by the fragment's class; goBack pops this entry and brings back the fragment
            // that was replaced.
            transaction.addToBackStack(fragment.getClass().getName());
        }
        // commit is applied on a later pass of the main looper, so the fragment is not in place
        // when this returns.
        transaction.commit();
        return this;
    }

    @Override
    public INavigator navigateTo(Class<?> activityClass) {
        // Started from the tracked activity, so the intent needs no new-task flag.
        mActivity.startActivity(new Intent(mActivity, activityClass));
        return this;
    }

    @Override
    public void postParam(Object param) {
        EventBus.getDefault().postSticky(param);
    }

    @Override
    public void goBack() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        // With entries, back undoes the last stacked transaction; with none, the activity ends.
        // Videos then playlists then channels, then finish, as BackNavigationTest expects.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            mActivity.finish();
        }
    }

    private void setCurrent(Activity activity) {
        // Other activities are ignored, and the previous one stays current.
        if (activity instanceof FragmentActivity) {
            mActivity = (FragmentActivity) activity;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setCurrent(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resumed as well as created, so returning to an earlier screen makes it current again.
        setCurrent(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
