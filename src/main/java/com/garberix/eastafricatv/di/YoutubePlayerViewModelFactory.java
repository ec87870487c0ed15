/*
 * Supplies a YoutubePlayerViewModel to Dagger by passing the navigator from navigatorProvider to
 * ViewModelModule.provideYoutubePlayerViewModel. get simply calls provide. The constructor asserts
 * check the module and provider only when the JVM runs with assertions enabled.
 */
package com.garberix.eastafricatv.di;

import com.garberix.eastafricatv.viewmodel.YoutubePlayerViewModel;
import com.garberix.mvvmframework.core.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YoutubePlayerViewModelFactory implements Factory<YoutubePlayerViewModel> {
        private final ViewModelModule module;

        private final Provider<Navigator> navigatorProvider;

        public YoutubePlayerViewModelFactory(ViewModelModule module, Provider<Navigator> navigatorProvider) {
            assert module != null;
            this.module = module;
            assert navigatorProvider != null;
            this.navigatorProvider = navigatorProvider;
        }

        @Override
        public YoutubePlayerViewModel get() {
            return provide();
        }

        /**
         * DaggerAppComponent wraps this factory in DoubleCheck, so YoutubePlayerActivity
         * injections share one view model per component.
         */
        public static Factory<YoutubePlayerViewModel> create(ViewModelModule module, Provider<Navigator> navigatorProvider) {
            return new YoutubePlayerViewModelFactory(module, navigatorProvider);
        }

        /**
         * Takes a navigator on each call. A null from the module throws NullPointerException with
         * this message rather than being injected.
         */
        public YoutubePlayerViewModel provide() {
            return Preconditions.checkNotNull(
                    module.provideYoutubePlayerViewModel(navigatorProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }
