/*
 * Dagger members injector for YoutubePlayerActivity. The Provider of YoutubePlayerViewModel comes
 * through the constructor or create, and each injectMembers call stores provider.get() in the
 * activity's mViewModel.
 */
package com.garberix.eastafricatv.view.activities;

import com.garberix.eastafricatv.viewmodel.YoutubePlayerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YoutubePlayerActivityMembersInjector implements MembersInjector<YoutubePlayerActivity> {
  private final Provider<YoutubePlayerViewModel> viewModelProvider;

  public YoutubePlayerActivityMembersInjector(Provider<YoutubePlayerViewModel> viewModelProvider) {
    // A null provider passes this line unless assertions are enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<YoutubePlayerActivity> create(
      Provider<YoutubePlayerViewModel> viewModelProvider) {
    return new YoutubePlayerActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(YoutubePlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on every injection; sharing depends on how the provider is scoped.
    instance.mViewModel = viewModelProvider.get();
  }
}
