/*
 * Fills the view model field of a ChannelFragment from a Provider. create and the constructor both
 * wrap the provider, and each injectMembers call asks the provider for a view model and writes it
 * into mViewModel.
 */
package com.garberix.eastafricatv.view.fragment;

import com.garberix.eastafricatv.viewmodel.ChannelsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelFragmentMembersInjector implements MembersInjector<ChannelFragment> {
  private final Provider<ChannelsViewModel> viewModelProvider;

  public ChannelFragmentMembersInjector(Provider<ChannelsViewModel> viewModelProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored as it
    // is.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChannelFragment> create(
      Provider<ChannelsViewModel> viewModelProvider) {
    return new ChannelFragmentMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChannelFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() again for every injection, so whether the view model is new or shared depends on
    // how the provider is bound.
    instance.mViewModel = viewModelProvider.get();
  }
}
