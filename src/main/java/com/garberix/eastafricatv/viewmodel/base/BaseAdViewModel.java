/*
 * Shared base for view models that may show an interstitial ad and call the YouTube Data API. A
 * subclass opts in by overriding shouldShowAd. In that case onCreate clears adEnabled, starts
 * watching the remote ad setting through AdConfigCallback and creates the InterstitialAd, and
 * every onResume requests a new ad. showInterstitial displays the ad only when it exists, the
 * remote setting enabled it, and loading has finished. createYoutubeApi builds a new Retrofit
 * client with Gson conversion on each call.
 */
package com.garberix.eastafricatv.viewmodel.base;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.YouTubeApi;
import com.garberix.eastafricatv.model.config.FirebaseClient;
import com.garberix.mvvmframework.core.base.BaseViewModel;
import com.garberix.mvvmframework.core.navigator.INavigator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseAdViewModel extends BaseViewModel {
    /*****************************************************************************************************
     *                                                                                                   *
     *                      CONSTRUCT OBJECT                                                             *
     *                                                                                                   *
     *****************************************************************************************************/
    private InterstitialAd interstitialAd;
    /**
     * Written by AdConfigCallback; it stays false from onCreate until the remote setting arrives
     * as "1".
     */
    boolean adEnabled;

    public BaseAdViewModel(INavigator navigator) {
        super(navigator);
    }

    /*****************************************************************************************************
     *                                                                                                   *
     *                      BUSINESS METHODS                                                             *
     *                                                                                                   *
     *****************************************************************************************************/
    private void fetchAdConfig() {
        FirebaseClient.getInstance().observeShowAds(new AdConfigCallback(this));
    }

    private void loadAd() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Read in both onCreate and onResume, so an override must return the same value each time;
     * otherwise onResume could call loadAd while interstitialAd is null.
     */
    protected boolean shouldShowAd() {
        return false;
    }

    public void showInterstitial() {
        // All three checks are needed: no ad exists when shouldShowAd is false, adEnabled may
        // still be false before the config arrives, and an ad that is still loading cannot be
        // shown.
        if (interstitialAd != null && adEnabled && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    protected YouTubeApi createYoutubeApi() {
        // The youtube.api.url system property can override the base URL; otherwise the YouTube
        // Data API v3 root is used, and its trailing slash is what Retrofit requires of a base
        // URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("youtube.api.url", "https://www.googleapis.com/youtube/v3/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(YouTubeApi.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Reset on each creation so ads stay off until the remote setting says otherwise.
        adEnabled = false;
        if (shouldShowAd()) {
            fetchAdConfig();
            interstitialAd = new InterstitialAd(getContext());
            interstitialAd.setAdUnitId(getContext().getResources().getString(R.string.exit_interstitial_ad_unit_id));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldShowAd()) {
            // Requests a new ad on every return to the foreground, so an ad that has already been
            // shown is replaced.
            loadAd();
        }
    }
}
