package com.garberix.mvvmframework.core.navigator;

import android.support.v4.app.Fragment;

/**
 * Moves between screens of the current activity and hands parameters to the next screen.
 */
public interface INavigator {

    INavigator navigateTo(Fragment fragment, int containerId, boolean addToBackStack);

    INavigator navigateTo(Class<?> activityClass);

    /**
     * Posts the parameter as a sticky event, so the next screen receives it when it registers.
     */
    void postParam(Object param);

    /**
     * Pops the fragment back stack, or finishes the activity when the stack is empty.
     */
    void goBack();
}
