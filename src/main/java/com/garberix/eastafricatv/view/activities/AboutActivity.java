/*
 * Shows the About screen. onCreate injects a ContainerViewModel into mViewModel before the base
 * class runs, and the overrides give BaseActivity the activity_about layout id, the viewModel
 * binding variable id and the toolbar nested in the binding's toolbar field.
 */
package com.garberix.eastafricatv.view.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.garberix.eastafricatv.App;
import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.databinding.ActivityAboutBinding;
import com.garberix.eastafricatv.viewmodel.ContainerViewModel;
import com.garberix.mvvmframework.BR;
import com.garberix.mvvmframework.core.base.BaseActivity;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, ContainerViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // injection runs before super.onCreate so mViewModel is set when the base class uses it
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_about;
    }

    @Override
    protected int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    protected Toolbar getToolbar() {
        // Dereferences mBinding, so BaseActivity must have created the binding before it asks for
        // the toolbar.
        return mBinding.toolbar.toolbar;
    }
}
