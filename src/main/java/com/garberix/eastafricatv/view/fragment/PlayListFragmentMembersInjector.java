/*
 * Injects a PlayListFragment by taking a PlaylistsViewModel from the wrapped Provider and
 * assigning it to the fragment's mViewModel field on each injectMembers call.
 */
package com.garberix.eastafricatv.view.fragment;

import com.garberix.eastafricatv.viewmodel.PlaylistsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayListFragmentMembersInjector implements MembersInjector<PlayListFragment> {
  private final Provider<PlaylistsViewModel> viewModelProvider;

  public PlayListFragmentMembersInjector(Provider<PlaylistsViewModel> viewModelProvider) {
    // Checked only when assertions are enabled at runtime.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PlayListFragment> create(
      Provider<PlaylistsViewModel> viewModelProvider) {
    return new PlayListFragmentMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PlayListFragment instance) {
    if (instance == null) {
      // Fails fast on a null fragment instead of dereferencing it.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModel = viewModelProvider.get();
  }
}
