/*
 * Dagger members injector for MainActivity. It keeps a Provider of MainViewModel from the
 * constructor or create, and each injectMembers call fills the activity's mViewModel with
 * provider.get().
 */
package com.garberix.eastafricatv.view.activities;

import com.garberix.eastafricatv.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainViewModel> viewModelProvider;

  public MainActivityMembersInjector(Provider<MainViewModel> viewModelProvider) {
    // Only evaluated when assertions are enabled at run time.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainViewModel> viewModelProvider) {
    return new MainActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's scope decides whether each call yields a new view model or a shared one.
    instance.mViewModel = viewModelProvider.get();
  }
}
