/*
 * Declares the Dagger component that fills the injected fields of four activities and three
 * fragments, using AppModule and ViewModelModule. Its @Singleton scope matches the scoped
 * bindings, which therefore yield one instance per component. Each inject method receives a screen
 * that already exists and only sets its members; it never creates the screen.
 */
package com.garberix.eastafricatv.di;

import com.garberix.eastafricatv.view.activities.AboutActivity;
import com.garberix.eastafricatv.view.activities.MainActivity;
import com.garberix.eastafricatv.view.activities.SplashActivity;
import com.garberix.eastafricatv.view.activities.YoutubePlayerActivity;
import com.garberix.eastafricatv.view.fragment.ChannelFragment;
import com.garberix.eastafricatv.view.fragment.PlayListFragment;
import com.garberix.eastafricatv.view.fragment.VideoFragment;
import com.garberix.mvvmframework.core.di.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ViewModelModule.class})
public interface AppComponent {
    public void inject(AboutActivity aboutActivity);

    public void inject(MainActivity mainActivity);

    public void inject(SplashActivity splashActivity);

    public void inject(YoutubePlayerActivity youtubePlayerActivity);

    public void inject(ChannelFragment channelFragment);

    public void inject(PlayListFragment playListFragment);

    public void inject(VideoFragment videoFragment);
}
