/*
 * Supplies a MainViewModel to Dagger by calling ViewModelModule.provideMainViewModel with a
 * navigator taken from navigatorProvider on each request. get only forwards to provide. The
 * constructor's asserts are skipped unless assertions are enabled.
 */
package com.garberix.eastafricatv.di;

import com.garberix.eastafricatv.viewmodel.MainViewModel;
import com.garberix.mvvmframework.core.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public  final class MainViewModelFactory  implements Factory<MainViewModel>{
    private final ViewModelModule module;

    private final Provider<Navigator> navigatorProvider;

    public MainViewModelFactory(ViewModelModule module, Provider<Navigator> navigatorProvider) {
        assert module != null;
        this.module = module;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public MainViewModel get() {
        return provide();
    }

    /**
     * DaggerAppComponent wraps this factory in DoubleCheck, so MainActivity injections share the
     * first instance it returns.
     */
    public static Factory<MainViewModel> create(ViewModelModule module, Provider<Navigator> navigatorProvider) {
        return new MainViewModelFactory(module, navigatorProvider);
    }

    /**
     * A null from the module is rejected with a NullPointerException carrying this message.
     */
    public MainViewModel provide() {
        return Preconditions.checkNotNull(
                module.provideMainViewModel(navigatorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
