/*
 * Supplies a PlaylistsViewModel to Dagger by handing the navigator from navigatorProvider to
 * ViewModelModule.providePlaylistsViewModel. get and provide do the same work and keep no state
 * between calls. The asserts run only when the JVM has assertions enabled.
 */
package com.garberix.eastafricatv.di;

import com.garberix.eastafricatv.viewmodel.PlaylistsViewModel;
import com.garberix.mvvmframework.core.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistsViewModelFactory implements Factory<PlaylistsViewModel> {
    private final ViewModelModule module;

    private final Provider<Navigator> navigatorProvider;

    public PlaylistsViewModelFactory(ViewModelModule module, Provider<Navigator> navigatorProvider) {
        assert module != null;
        this.module = module;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public PlaylistsViewModel get() {
        return provide();
    }

    /**
     * The component memoizes the returned factory with DoubleCheck, so PlayListFragment injections
     * share one view model.
     */
    public static Factory<PlaylistsViewModel> create(ViewModelModule module, Provider<Navigator> navigatorProvider) {
        return new PlaylistsViewModelFactory(module, navigatorProvider);
    }

    /**
     * Fetches the navigator on every call. A null result from the module throws
     * NullPointerException with this message.
     */
    public PlaylistsViewModel provide() {
        return Preconditions.checkNotNull(
                module.providePlaylistsViewModel(navigatorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
