/*
 * Dagger members injector for SplashActivity. It keeps the Provider of TabsViewModel given to the
 * constructor or to create, and every injectMembers call assigns provider.get() to the activity's
 * mViewModel.
 */
package com.garberix.eastafricatv.view.activities;

import com.garberix.eastafricatv.viewmodel.TabsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<TabsViewModel> viewModelProvider;

  public SplashActivityMembersInjector(Provider<TabsViewModel> viewModelProvider) {
    // This check runs only with JVM assertions enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<TabsViewModel> viewModelProvider) {
    return new SplashActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null activity has already thrown above, so this assignment always has a target.
    instance.mViewModel = viewModelProvider.get();
  }
}
