/*
 * Root view model that shows ChannelFragment in the main container as soon as it is created.
 */
package com.garberix.eastafricatv.viewmodel;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.view.fragment.ChannelFragment;
import com.garberix.eastafricatv.viewmodel.base.BaseAdViewModel;
import com.garberix.mvvmframework.core.navigator.INavigator;

public class MainViewModel extends BaseAdViewModel {

    public MainViewModel(INavigator navigator) {
        super(navigator);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNavigator.navigateTo(ChannelFragment.newInstance(), R.id.main_container_body, false);
    }

    /**
     * Adds nothing beyond the base onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

}
