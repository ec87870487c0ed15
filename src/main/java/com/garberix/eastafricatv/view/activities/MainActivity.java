/*
 * Builds the main screen after injection: a drawer placed in the binding's DrawerLayout, a toggle
 * tied to the toolbar, a banner ad request and a country fetch from FirebaseClient. The fetch
 * answers through onData, which fills the drawer with one profile item per country plus an About
 * item and then selects the first country; onError only shows a toast. Drawer clicks reach
 * onItemClick, which uses the view model's navigator either to start AboutActivity or to post the
 * chosen country code as a sticky event.
 */
package com.garberix.eastafricatv.view.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.garberix.eastafricatv.App;
import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.databinding.ActivityMainBinding;
import com.garberix.eastafricatv.model.config.DataCallback;
import com.garberix.eastafricatv.model.config.FirebaseClient;
import com.garberix.eastafricatv.viewmodel.MainViewModel;
import com.garberix.mvvmframework.BR;
import com.garberix.mvvmframework.core.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.Map;
import java.util.TreeMap;

/**
 * Main screen: the lists in main_container_body, a drawer with the countries from Firebase and an
 * About item, and the banner.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel>
        implements DataCallback, Drawer.OnDrawerItemClickListener {

    /**
     * Negative so it can never equal a country identifier, which counts up from 1 in onData.
     */
    private static final long ABOUT_IDENTIFIER = -2;

    /**
     * Assigned before fetchCountries is called, so onData finds it set even if the callback
     * arrives at once.
     */
    private Drawer drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        // buildView only builds the slider; the next line places it in the binding's DrawerLayout.
        drawer = new DrawerBuilder().withActivity(this)
                .withDrawerLayout(mBinding.drawerLayout)
                .withOnDrawerItemClickListener(this)
                .buildView();
        mBinding.drawerLayout.addView(drawer.getSlider());
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mBinding.drawerLayout,
                getToolbar(), R.string.drawer_open, R.string.drawer_close);
        mBinding.drawerLayout.addDrawerListener(toggle);
        // Draws the toolbar's drawer indicator to match whether the drawer is open right now.
        toggle.syncState();

        mBinding.adView.loadAd(new AdRequest.Builder().build());
        FirebaseClient.getInstance().fetchCountries(this);
    }

    /**
     * Receives the countries node: country code -> {"name": ..., "flag": image URL}.
     */
    @Override
    public void onData(Object data) {
        // The cast is unchecked: the node must be a map of maps, or the loop throws
        // ClassCastException. Copying into a TreeMap orders countries by code, so for keys "ke"
        // and "tz" Kenya gets identifier 1 and is selected first. A missing name or flag becomes
        // the text "null" through String.valueOf.
        Map<String, Map<String, Object>> countries = new TreeMap<>((Map<String, Map<String, Object>>) data);
        // Pre-incremented in the loop, so the first country gets 1, the identifier that
        // setSelection uses below.
        long identifier = 0;
        for (Map.Entry<String, Map<String, Object>> country : countries.entrySet()) {
            // a profile item hands its icon URL to the DrawerImageLoader, which App set up
            drawer.addItem(new ProfileDrawerItem()
                    .withIdentifier(++identifier)
                    .withTag(country.getKey())
                    .withNameShown(true)
                    .withName(String.valueOf(country.getValue().get("name")))
                    .withIcon(String.valueOf(country.getValue().get("flag"))));
        }
        // Added after the loop so it sits last; being unselectable, clicking it leaves the current
        // country selected.
        drawer.addItem(new PrimaryDrawerItem().withIdentifier(ABOUT_IDENTIFIER)
                .withName(R.string.drawer_about).withSelectable(false));
        // the first country is picked, which posts its code
        drawer.setSelection(1, true);
    }

    @Override
    public void onError(String message) {
        // The message passed in is not shown; the user sees the fixed internet-connection string.
        Toast.makeText(this, R.string.internet_connection_msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A country posts its code for the channel list; About opens its screen. Returning false lets
     * the drawer close.
     */
    @Override
    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
        // Only the About item has this identifier; it is also the only item with no tag, which is
        // why it is handled before postParam.
        if (drawerItem.getIdentifier() == ABOUT_IDENTIFIER) {
            mViewModel.mNavigator.navigateTo(AboutActivity.class);
        } else {
            // The tag is the country code set in onData; being sticky, it still reaches a list
            // that registers afterwards.
            mViewModel.mNavigator.postParam(drawerItem.getTag());
        }
        return false;
    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar.toolbar;
    }
}
