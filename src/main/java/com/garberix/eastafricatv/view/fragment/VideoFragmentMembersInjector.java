/*
 * Assigns a VideoListViewModel from the wrapped Provider to a VideoFragment's mViewModel field.
 * The provider is requested once per injectMembers call.
 */
package com.garberix.eastafricatv.view.fragment;

import com.garberix.eastafricatv.viewmodel.VideoListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragmentMembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<VideoListViewModel> viewModelProvider;

  public VideoFragmentMembersInjector(Provider<VideoListViewModel> viewModelProvider) {
    // Checked only when assertions are enabled, so normally a null provider is not rejected here.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VideoFragment> create(
      Provider<VideoListViewModel> viewModelProvider) {
    return new VideoFragmentMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value comes from a fresh get() call, so the binding of the provider decides whether it
    // is shared.
    instance.mViewModel = viewModelProvider.get();
  }
}
