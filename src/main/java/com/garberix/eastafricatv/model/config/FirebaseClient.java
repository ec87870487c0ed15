/*
 * Process-wide holder of one Firebase reference whose methods attach listeners that forward
 * results to a DataCallback; countries and channels are read once, while show_ads stays observed
 * and reports each change.
 */
package com.garberix.eastafricatv.model.config;

import com.firebase.client.Firebase;

public class FirebaseClient {

    /**
     * Created lazily and under a lock in getInstance, so concurrent first calls share one client.
     */
    private static FirebaseClient instance = null;
    protected Firebase firebase = null;

    public FirebaseClient() {
        getFirebase();
    }

    public static synchronized FirebaseClient getInstance() {
        if (instance == null) {
            instance = new FirebaseClient();
        }
        return instance;
    }

    public void fetchCountries( final DataCallback callback){
        firebase.child("countries").addListenerForSingleValueEvent(
                new CountriesListener(this, callback));
    }

    public void fetchChannel(String countryCode, final DataCallback callback){
        firebase.child("channels").child(countryCode).addListenerForSingleValueEvent(
                new ChannelListener(this, callback));
    }

    /**
     * The listener stays attached after the first value.
     */
    public void observeShowAds(final DataCallback callback){
        firebase.child("show_ads").addValueEventListener(
                new ShowAdsListener(this, callback));
    }

    public Firebase getFirebase() {
        if (firebase == null) {
            // The firebase.url system property overrides the default root.
            firebase = new Firebase(System.getProperty("firebase.url", "https://video-portal.example/"));
            firebase.keepSynced(true);
        }
        return firebase;
    }

}
