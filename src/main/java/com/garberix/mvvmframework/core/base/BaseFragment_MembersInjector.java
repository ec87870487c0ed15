/*
 * Dagger members injector that fills BaseFragment.mViewModel from a Provider. create wraps the
 * provider, and injectMembers asks it for a value on each call; it must run before onCreateView
 * binds the layout, or the binding gets a null view model.
 */
package com.garberix.mvvmframework.core.base;

import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<B extends ViewDataBinding, V extends BaseViewModel>
        implements MembersInjector<BaseFragment<B, V>> {
    private final Provider<V> mViewModelProvider;

    public BaseFragment_MembersInjector(Provider<V> mViewModelProvider) {
        // The assert is checked only when assertions are enabled; otherwise a null provider fails
        // later, in injectMembers.
        assert mViewModelProvider != null;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static <B extends ViewDataBinding, V extends BaseViewModel> MembersInjector<BaseFragment<B, V>> create(
            Provider<V> mViewModelProvider) {
        return new BaseFragment_MembersInjector<B, V>(mViewModelProvider);
    }

    @Override
    public void injectMembers(BaseFragment<B, V> instance) {
        // A null fragment is rejected with an explicit message before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mViewModel = mViewModelProvider.get();
    }
}
