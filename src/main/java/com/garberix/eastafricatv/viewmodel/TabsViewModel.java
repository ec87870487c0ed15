package com.garberix.eastafricatv.viewmodel;

import android.databinding.Bindable;

import com.garberix.eastafricatv.viewmodel.base.BaseAdViewModel;
import com.garberix.mvvmframework.core.navigator.INavigator;

public class TabsViewModel extends BaseAdViewModel {

    @Bindable
    private int selectedTab;

    public TabsViewModel(INavigator navigator) {
        super(navigator);
    }

    /**
     * Returns selectedTab, which starts at 0.
     */
    public int fetchAdConfig(){
        return selectedTab;
    }

    /**
     * Notifies the binding on every call, even when the value is unchanged.
     */
    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
        notifyPropertyChanged(4);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
