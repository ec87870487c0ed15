/*
 * Dagger members injector for AboutActivity. The constructor, reached directly or through create,
 * keeps a Provider of ContainerViewModel, and each injectMembers call writes provider.get() into
 * the activity's mViewModel.
 */
package com.garberix.eastafricatv.view.activities;

import com.garberix.eastafricatv.viewmodel.ContainerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivityMembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<ContainerViewModel> viewModelProvider;

  public AboutActivityMembersInjector(Provider<ContainerViewModel> viewModelProvider) {
    // Checked only when JVM assertions are enabled; the instance check in injectMembers always
    // runs.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<ContainerViewModel> viewModelProvider) {
    return new AboutActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether screens share one view model depends
    // on its scope.
    instance.mViewModel = viewModelProvider.get();
  }
}
