/*
 * Base activity for an MVVM screen that binds a layout to an injected view model and forwards each
 * lifecycle event to it. onCreate inflates getResourceId() through data binding, stores the view
 * model under getBindingVariable(), and installs the toolbar from getToolbar() when one is given.
 * From onResume to onPause the activity is registered on the default EventBus if
 * isListeningEventBus() returns true. mViewModel has to be injected before onCreate for the
 * binding to receive it; while it is null, the lifecycle calls to it are skipped.
 */
package com.garberix.mvvmframework.core.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<B extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {
    public B mBinding;

    @Inject
    public V mViewModel;

    private boolean mIsCallingFacebook;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model's onCreate runs before the layout is set, so mBinding is still null at
        // that point.
        if (mViewModel != null) {
            mViewModel.onCreate();
        }
        setBindingContentView(getResourceId(), getBindingVariable());
        if (getToolbar() != null) {
            setSupportActionBar(getToolbar());
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // An empty title keeps the activity label off the toolbar.
        setTitle("");
    }

    @Override
    protected void onResume() {
        if (isListeningEventBus()) {
            // Registering here and unregistering in onPause keeps subscriptions to the foreground
            // only; isListeningEventBus must give the same answer both times.
            EventBus.getDefault().register(this);
        }
        if (mViewModel != null) {
            mViewModel.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mViewModel != null) {
            mViewModel.onStart();
        }
    }

    @Override
    protected void onStop() {
        if (mViewModel != null) {
            mViewModel.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onPause() {
        if (isListeningEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mViewModel != null) {
            mViewModel.onPause();
        }
        // The soft keyboard is hidden on every pause.
        BaseApplication.getInstance().hideSoftKeyboard(this);
        super.onPause();
    }

    protected boolean isListeningEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (mViewModel != null) {
            mViewModel.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does not finish the activity here; the view
        // model decides what happens.
        if (mViewModel != null) {
            mViewModel.onBackPressed();
        }
    }

    protected abstract int getResourceId();

    protected abstract int getBindingVariable();

    protected abstract Toolbar getToolbar();

    //region --- =============== Util =============== ---
    private void setBindingContentView(int layoutId, int viewModelVariableId) {
        mBinding = DataBindingUtil.setContentView(this, layoutId);
        // If injection did not run, the layout is bound with a null view model.
        mBinding.setVariable(viewModelVariableId, mViewModel);
    }

    protected void setToolbarLogo(int logoId) {
        // Needs an action bar to be present, such as the one installed from getToolbar() in
        // onCreate.
        getSupportActionBar().setLogo(logoId);
    }

    protected void setToolbarLogo(Drawable drawable) {
        getSupportActionBar().setLogo(drawable);
    }

    protected void showNavBack() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    protected void setNavigationIcon(int drawableId) {
        if (getToolbar() != null) {
            getToolbar().setNavigationIcon(drawableId);
        }
    }

    public void startActivity(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        this.startActivity(intent);
    }
    //endregion

    public boolean isCallingFacebook() {
        return mIsCallingFacebook;
    }

    public void setIsCallingFacebook(boolean callingFacebook) {
        mIsCallingFacebook = callingFacebook;
    }
}
