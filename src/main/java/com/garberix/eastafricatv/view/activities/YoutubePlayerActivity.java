/*
 * Sets up the player screen. Injection fills mViewModel with a YoutubePlayerViewModel before
 * super.onCreate, and the overrides give BaseActivity the activity_youtube_player layout id and
 * the viewModel binding variable id.
 */
package com.garberix.eastafricatv.view.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.garberix.eastafricatv.App;
import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.databinding.ActivityYoutubePlayerBinding;
import com.garberix.eastafricatv.viewmodel.YoutubePlayerViewModel;
import com.garberix.mvvmframework.BR;
import com.garberix.mvvmframework.core.base.BaseActivity;

/**
 * Hosts the player; its view model puts the player into youtube_layout when the tapped item
 * arrives.
 */
public class YoutubePlayerActivity extends BaseActivity<ActivityYoutubePlayerBinding, YoutubePlayerViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Kept ahead of super.onCreate, the same order as the other screens, so mViewModel is
        // already set.
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_youtube_player;
    }

    @Override
    protected int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    protected Toolbar getToolbar() {
        // Returns null: this screen supplies no toolbar, as SplashActivity does.
        return null;
    }
}
