/*
 * Supplies a TabsViewModel to Dagger. Each get call takes the navigator from navigatorProvider and
 * passes it to ViewModelModule.provideTabsViewModel. The factory caches nothing itself, and its
 * asserts check the arguments only when assertions are enabled.
 */
package com.garberix.eastafricatv.di;

import com.garberix.eastafricatv.viewmodel.TabsViewModel;
import com.garberix.mvvmframework.core.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabsViewModelFactory implements Factory<TabsViewModel> {
        private final ViewModelModule module;

        private final Provider<Navigator> navigatorProvider;

        public TabsViewModelFactory(ViewModelModule module, Provider<Navigator> navigatorProvider) {
            assert module != null;
            this.module = module;
            assert navigatorProvider != null;
            this.navigatorProvider = navigatorProvider;
        }

        @Override
        public TabsViewModel get() {
            return provide();
        }

        /**
         * DaggerAppComponent wraps this factory in DoubleCheck, so SplashActivity injections
         * within one component reuse the first view model.
         */
        public static Factory<TabsViewModel> create(ViewModelModule module, Provider<Navigator> navigatorProvider) {
            return new TabsViewModelFactory(module, navigatorProvider);
        }

        /**
         * If the module returns null, this throws NullPointerException with the given message
         * instead of injecting null.
         */
        public TabsViewModel provide() {
            return Preconditions.checkNotNull(
                    module.provideTabsViewModel(navigatorProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }
