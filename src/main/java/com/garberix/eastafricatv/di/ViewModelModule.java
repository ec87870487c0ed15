/*
 * Tells Dagger how to build each of the seven view models, each from the Navigator that the
 * included AppModule supplies. Every method constructs a new object on each call. @Singleton only
 * causes the component to call each method once, through the DoubleCheck wrappers in
 * DaggerAppComponent, so screens asking for the same type share one instance.
 */
package com.garberix.eastafricatv.di;

import com.garberix.eastafricatv.viewmodel.ChannelsViewModel;
import com.garberix.eastafricatv.viewmodel.ContainerViewModel;
import com.garberix.eastafricatv.viewmodel.MainViewModel;
import com.garberix.eastafricatv.viewmodel.PlaylistsViewModel;
import com.garberix.eastafricatv.viewmodel.TabsViewModel;
import com.garberix.eastafricatv.viewmodel.VideoListViewModel;
import com.garberix.eastafricatv.viewmodel.YoutubePlayerViewModel;
import com.garberix.mvvmframework.core.di.AppModule;
import com.garberix.mvvmframework.core.navigator.Navigator;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Including AppModule makes its Navigator binding available wherever this module is installed.
 */
@Module(includes = {AppModule.class})
public class ViewModelModule {

    @Provides
    @Singleton
    public MainViewModel provideMainViewModel(Navigator navigator) {
        return new MainViewModel(navigator);
    }

    @Provides
    @Singleton
    public ChannelsViewModel provideChannelsViewModel(Navigator navigator) {
        return new ChannelsViewModel(navigator);
    }

    @Provides
    @Singleton
    public PlaylistsViewModel providePlaylistsViewModel(Navigator navigator) {
        return new PlaylistsViewModel(navigator);
    }

    @Provides
    @Singleton
    public VideoListViewModel provideVideoListViewModel(Navigator navigator) {
        return new VideoListViewModel(navigator);
    }

    @Provides
    @Singleton
    public YoutubePlayerViewModel provideYoutubePlayerViewModel(Navigator navigator) {
        return new YoutubePlayerViewModel(navigator);
    }

    @Provides
    @Singleton
    public ContainerViewModel provideContainerViewModel(Navigator navigator) {
        // DaggerAppComponent injects this model into AboutActivity.
        return new ContainerViewModel(navigator);
    }

    @Provides
    @Singleton
    public TabsViewModel provideTabsViewModel(Navigator navigator) {
        // DaggerAppComponent injects this model into SplashActivity.
        return new TabsViewModel(navigator);
    }
}
