/*
 * Builds the app's object graph once in initialize and serves the seven inject calls from it.
 * Every view model factory receives the same Navigator provider and the builder's ViewModelModule.
 * Each of these providers is wrapped in DoubleCheck, so the Navigator and each view model are
 * created on first request and then reused for the life of this component. Each inject method
 * passes its screen to a members injector that reads from one view model provider.
 */
package com.garberix.eastafricatv.di;

import com.garberix.eastafricatv.view.activities.AboutActivity;
import com.garberix.eastafricatv.view.activities.AboutActivityMembersInjector;
import com.garberix.eastafricatv.view.activities.MainActivity;
import com.garberix.eastafricatv.view.activities.MainActivityMembersInjector;
import com.garberix.eastafricatv.view.activities.SplashActivity;
import com.garberix.eastafricatv.view.activities.SplashActivityMembersInjector;
import com.garberix.eastafricatv.view.activities.YoutubePlayerActivity;
import com.garberix.eastafricatv.view.activities.YoutubePlayerActivityMembersInjector;
import com.garberix.eastafricatv.view.fragment.ChannelFragment;
import com.garberix.eastafricatv.view.fragment.ChannelFragmentMembersInjector;
import com.garberix.eastafricatv.view.fragment.PlayListFragment;
import com.garberix.eastafricatv.view.fragment.PlayListFragmentMembersInjector;
import com.garberix.eastafricatv.view.fragment.VideoFragment;
import com.garberix.eastafricatv.view.fragment.VideoFragmentMembersInjector;
import com.garberix.eastafricatv.viewmodel.ChannelsViewModel;
import com.garberix.eastafricatv.viewmodel.ContainerViewModel;
import com.garberix.eastafricatv.viewmodel.MainViewModel;
import com.garberix.eastafricatv.viewmodel.PlaylistsViewModel;
import com.garberix.eastafricatv.viewmodel.TabsViewModel;
import com.garberix.eastafricatv.viewmodel.VideoListViewModel;
import com.garberix.eastafricatv.viewmodel.YoutubePlayerViewModel;
import com.garberix.mvvmframework.core.di.AppModule_ProvidesNavigatorFactory;
import com.garberix.mvvmframework.core.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<MainViewModel> mainViewModelProvider;

    private MembersInjector<MainActivity> mainActivityInjector;

    private Provider<YoutubePlayerViewModel> youtubePlayerViewModelProvider;

    private MembersInjector<YoutubePlayerActivity> youtubePlayerActivityInjector;

    private Provider<ContainerViewModel> containerViewModelProvider;

    private MembersInjector<AboutActivity> aboutActivityInjector;

    private Provider<ChannelsViewModel> channelsViewModelProvider;

    private MembersInjector<ChannelFragment> channelFragmentInjector;

    private Provider<PlaylistsViewModel> playlistsViewModelProvider;

    private MembersInjector<PlayListFragment> playListFragmentInjector;

    private Provider<VideoListViewModel> videoListViewModelProvider;

    private MembersInjector<VideoFragment> videoFragmentInjector;

    /**
     * Shared by all seven view model factories, so every view model receives the same Navigator
     * instance.
     */
    private Provider<Navigator> navigatorProvider;

    private Provider<TabsViewModel> tabsViewModelProvider;

    private MembersInjector<SplashActivity> splashActivityInjector;

    /**
     * Reached through builder().build(), which has already required an AppModule and supplied a
     * ViewModelModule when none was set.
     */
    DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Must be assigned before any factory below. Each factory stores the reference it is
        // given, so building this later would hand them null.
        this.navigatorProvider = DoubleCheck.provider(AppModule_ProvidesNavigatorFactory.create(builder.appModule));
        // Pairs each view model with the screen that receives it. MainActivity gets MainViewModel
        // and YoutubePlayerActivity gets YoutubePlayerViewModel. AboutActivity gets
        // ContainerViewModel and SplashActivity gets TabsViewModel. ChannelFragment,
        // PlayListFragment and VideoFragment get the channels, playlists and video list models.
        // Each injector is created after the provider it reads.
        this.mainViewModelProvider =
                DoubleCheck.provider(
                        MainViewModelFactory.create(builder.viewModelModule, navigatorProvider));
        this.mainActivityInjector = MainActivityMembersInjector.create(mainViewModelProvider);
        this.youtubePlayerViewModelProvider =
                DoubleCheck.provider(
                        YoutubePlayerViewModelFactory.create(builder.viewModelModule, navigatorProvider));
        this.youtubePlayerActivityInjector =
                YoutubePlayerActivityMembersInjector.create(youtubePlayerViewModelProvider);
        this.containerViewModelProvider =
                DoubleCheck.provider(
                        ContainerViewModelFactory.create(builder.viewModelModule, navigatorProvider));
        this.aboutActivityInjector = AboutActivityMembersInjector.create(containerViewModelProvider);
        this.tabsViewModelProvider =
                DoubleCheck.provider(
                        TabsViewModelFactory.create(builder.viewModelModule, navigatorProvider));
        this.splashActivityInjector = SplashActivityMembersInjector.create(tabsViewModelProvider);
        this.channelsViewModelProvider =
                DoubleCheck.provider(
                        ChannelsViewModelFactory.create(builder.viewModelModule, navigatorProvider));
        this.channelFragmentInjector = ChannelFragmentMembersInjector.create(channelsViewModelProvider);
        this.playlistsViewModelProvider =
                DoubleCheck.provider(
                        PlaylistsViewModelFactory.create(builder.viewModelModule, navigatorProvider));
        this.playListFragmentInjector =
                PlayListFragmentMembersInjector.create(playlistsViewModelProvider);
        this.videoListViewModelProvider =
                DoubleCheck.provider(
                        VideoListViewModelFactory.create(builder.viewModelModule, navigatorProvider));
        this.videoFragmentInjector =
                VideoFragmentMembersInjector.create(videoListViewModelProvider);
    }

    /**
     * Each inject delegates to its injector. Injecting a second screen of the same type reuses the
     * view model created for the first, because the provider is memoized.
     */
    @Override
    public void inject(AboutActivity aboutActivity) {
        aboutActivityInjector.injectMembers(aboutActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        mainActivityInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        splashActivityInjector.injectMembers(splashActivity);
    }

    @Override
    public void inject(YoutubePlayerActivity youtubePlayerActivity) {
        youtubePlayerActivityInjector.injectMembers(youtubePlayerActivity);
    }

    @Override
    public void inject(ChannelFragment channelFragment) {
        channelFragmentInjector.injectMembers(channelFragment);
    }

    @Override
    public void inject(PlayListFragment playListFragment) {
        playListFragmentInjector.injectMembers(playListFragment);
    }

    @Override
    public void inject(VideoFragment videoFragment) {
        videoFragmentInjector.injectMembers(videoFragment);
    }
}
