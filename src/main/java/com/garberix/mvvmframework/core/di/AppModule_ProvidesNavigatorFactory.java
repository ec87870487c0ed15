package com.garberix.mvvmframework.core.di;

import com.garberix.mvvmframework.core.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates a Navigator on every call. Keeping a single one relies on the DoubleCheck wrapper in
 * DaggerAppComponent.
 */
public final class AppModule_ProvidesNavigatorFactory implements Factory<Navigator> {
    private final AppModule module;

    public AppModule_ProvidesNavigatorFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Navigator get() {
        return Preconditions.checkNotNull(
                module.providesNavigator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Navigator> create(AppModule module) {
        return new AppModule_ProvidesNavigatorFactory(module);
    }
}
