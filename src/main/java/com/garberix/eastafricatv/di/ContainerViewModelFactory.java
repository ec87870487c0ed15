/*
 * Supplies a ContainerViewModel to Dagger by passing the navigator from navigatorProvider to
 * ViewModelModule.provideContainerViewModel. The factory itself caches nothing, so every get call
 * builds a fresh object. The asserts take effect only when assertions are enabled.
 */
package com.garberix.eastafricatv.di;

import com.garberix.eastafricatv.viewmodel.ContainerViewModel;
import com.garberix.mvvmframework.core.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerViewModelFactory implements Factory<ContainerViewModel> {
    private final ViewModelModule module;

    private final Provider<Navigator> navigatorProvider;

    public ContainerViewModelFactory(ViewModelModule module, Provider<Navigator> navigatorProvider) {
        assert module != null;
        this.module = module;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public ContainerViewModel get() {
        return provide();
    }

    /**
     * Used by DaggerAppComponent, which wraps the result in DoubleCheck so AboutActivity
     * injections share one instance.
     */
    public static Factory<ContainerViewModel> create(ViewModelModule module, Provider<Navigator> navigatorProvider) {
        return new ContainerViewModelFactory(module, navigatorProvider);
    }

    /**
     * The navigator is fetched on each call. A null from the module becomes a NullPointerException
     * carrying this message.
     */
    public ContainerViewModel provide() {
        return Preconditions.checkNotNull(
                module.provideContainerViewModel(navigatorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
