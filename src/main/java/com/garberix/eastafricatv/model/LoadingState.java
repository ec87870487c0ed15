/*
 * Bindable loading flag that PlaylistsViewModel binds to its footer row.
 */
package com.garberix.eastafricatv.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garberix.mvvmframework.BR;

public class LoadingState extends BaseObservable {

    @Bindable
    private boolean loading;

    public LoadingState(boolean loading){
        setLoading(loading);
    }

    /**
     * Notifies on every call, an unchanged value included; the constructor fires one notification
     * too.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.visible);
    }

    public boolean isLoading(){
        return this.loading;
    }

}
