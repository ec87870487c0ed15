/*
 * View model that adds nothing to BaseAdViewModel; onCreate only defers to the base class.
 */
package com.garberix.eastafricatv.viewmodel;

import com.garberix.eastafricatv.viewmodel.base.BaseAdViewModel;
import com.garberix.mvvmframework.core.navigator.INavigator;

public class ContainerViewModel extends BaseAdViewModel {

    public ContainerViewModel(INavigator navigator) {
        super(navigator);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
