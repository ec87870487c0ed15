/*
 * Supplies a ChannelsViewModel to Dagger. Each get call passes the navigator from
 * navigatorProvider to ViewModelModule.provideChannelsViewModel, and get and provide do the same
 * work. The asserts check the constructor arguments only when the JVM runs with assertions
 * enabled.
 */
package com.garberix.eastafricatv.di;

import com.garberix.eastafricatv.viewmodel.ChannelsViewModel;
import com.garberix.mvvmframework.core.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelsViewModelFactory implements Factory<ChannelsViewModel> {
        private final ViewModelModule module;

        private final Provider<Navigator> navigatorProvider;

        public ChannelsViewModelFactory(ViewModelModule module, Provider<Navigator> navigatorProvider) {
            assert module != null;
            this.module = module;
            assert navigatorProvider != null;
            this.navigatorProvider = navigatorProvider;
        }

        @Override
        public ChannelsViewModel get() {
            return provide();
        }

        /**
         * DaggerAppComponent wraps the returned factory in DoubleCheck, so within a component the
         * module method runs at most once.
         */
        public static Factory<ChannelsViewModel> create(ViewModelModule module, Provider<Navigator> navigatorProvider) {
            return new ChannelsViewModelFactory(module, navigatorProvider);
        }

        /**
         * A null from the module throws NullPointerException with this message instead of reaching
         * the screen.
         */
        public ChannelsViewModel provide() {
            return Preconditions.checkNotNull(
                    module.provideChannelsViewModel(navigatorProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }
