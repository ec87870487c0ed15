/*
 * Holds a bindable progress value; each setProgress notifies bound views even when the value is
 * unchanged.
 */
package com.garberix.eastafricatv.viewmodel;

import android.databinding.Bindable;

import com.garberix.eastafricatv.viewmodel.base.BaseAdViewModel;
import com.garberix.mvvmframework.BR;
import com.garberix.mvvmframework.core.navigator.INavigator;

public class TabsViewModel extends BaseAdViewModel {

    @Bindable
    private int progress;

    public TabsViewModel(INavigator navigator) {
        super(navigator);
    }

    /**
     * Returns progress, which starts at 0.
     */
    public int getProgress(){
        return progress;
    }

    /**
     * No range check: any int is stored as given.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
