/*
 * Runs a timed splash. onCreate posts this Runnable to the Handler created with the activity, and
 * each run adds 25 to the view model's progress and posts itself again 400 ms later until progress
 * reaches 100. Then it starts MainActivity through the navigator and finishes, and onDestroy
 * removes any pending run so none fires after the activity is gone.
 */
package com.garberix.eastafricatv.view.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;

import com.garberix.eastafricatv.App;
import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.databinding.ActivitySplashBinding;
import com.garberix.eastafricatv.viewmodel.TabsViewModel;
import com.garberix.mvvmframework.BR;
import com.garberix.mvvmframework.core.base.BaseActivity;

/**
 * Launcher screen: advances the progress bar step by step, then opens MainActivity and finishes.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, TabsViewModel> implements Runnable {

    /**
     * Four steps, to 25, 50, 75 and 100, so the main screen opens about 1600 ms (4 × 400) after
     * onCreate.
     */
    private static final int STEP = 25;
    private static final long STEP_DELAY_MS = 400;

    private final Handler handler = new Handler();
    private int progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        handler.postDelayed(this, STEP_DELAY_MS);
    }

    @Override
    public void run() {
        progress += STEP;
        mViewModel.setProgress(progress);
        // At 100 nothing more is posted, so navigation and finish happen once.
        if (progress < 100) {
            handler.postDelayed(this, STEP_DELAY_MS);
        } else {
            mViewModel.mNavigator.navigateTo(MainActivity.class);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a queued run, so leaving early neither starts MainActivity nor touches a destroyed
        // view model.
        handler.removeCallbacks(this);
        super.onDestroy();
    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_splash;
    }

    @Override
    protected int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }
}
