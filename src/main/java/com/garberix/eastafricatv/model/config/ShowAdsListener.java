/*
 * Forwards each value of the observed show_ads node to DataCallback, firing again on every change,
 * and reports a cancellation as its error message.
 */
package com.garberix.eastafricatv.model.config;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

class ShowAdsListener implements ValueEventListener {

    final FirebaseClient client;
    final DataCallback callback;

    ShowAdsListener(final FirebaseClient client, final DataCallback callback){
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Nothing happens when no callback was given.
        if (callback != null)
            callback.onData(dataSnapshot.getValue());
    }

    @Override
    public void onCancelled(FirebaseError firebaseError) {
        if (callback != null)
            callback.onError(firebaseError.getMessage());
    }
}
