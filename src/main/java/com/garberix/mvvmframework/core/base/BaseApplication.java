/*
 * Keeps a static reference to the running Application, set in onCreate, and offers helpers for the
 * display size, dp-to-pixel conversion and hiding the soft keyboard. getInstance returns null
 * until onCreate has run.
 */
package com.garberix.mvvmframework.core.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Application base that keeps the running instance and offers screen and keyboard helpers.
 */
public class BaseApplication extends Application {

    protected static BaseApplication mInstance;

    public static synchronized BaseApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    /**
     * The size of the default display in pixels.
     */
    public Point getScreenSize() {
        Point size = new Point();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return size;
    }

    public int dpToPx(int dp) {
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15, and 3 dp at density 2.75
        // gives 8.25, rounded to 8.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused there is no window token to pass, so the keyboard is left as it is.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
