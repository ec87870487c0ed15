/*
 * Supplies a VideoListViewModel to Dagger by calling ViewModelModule.provideVideoListViewModel
 * with the navigator from navigatorProvider. get and provide are the same path, and each call
 * builds a new object unless the caller memoizes it. The asserts take effect only with assertions
 * enabled.
 */
package com.garberix.eastafricatv.di;

import com.garberix.eastafricatv.viewmodel.VideoListViewModel;
import com.garberix.mvvmframework.core.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoListViewModelFactory  implements Factory<VideoListViewModel>{
        private final ViewModelModule module;

        private final Provider<Navigator> navigatorProvider;

        public VideoListViewModelFactory(ViewModelModule module, Provider<Navigator> navigatorProvider) {
            assert module != null;
            this.module = module;
            assert navigatorProvider != null;
            this.navigatorProvider = navigatorProvider;
        }

        @Override
        public VideoListViewModel get() {
            return provide();
        }

        /**
         * The component wraps the returned factory in DoubleCheck, so VideoFragment injections
         * share the first instance created.
         */
        public static Factory<VideoListViewModel> create(ViewModelModule module, Provider<Navigator> navigatorProvider) {
            return new VideoListViewModelFactory(module, navigatorProvider);
        }

        /**
         * The navigator is fetched on each call. A null from the module throws
         * NullPointerException with this message.
         */
        public VideoListViewModel provide() {
            return Preconditions.checkNotNull(
                    module.provideVideoListViewModel(navigatorProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }
