/*
 * Adapts a one-shot Firebase read of a country's channels node to DataCallback, passing the raw
 * snapshot value on success and the error message on cancellation.
 */
package com.garberix.eastafricatv.model.config;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

class ChannelListener implements ValueEventListener {

    final FirebaseClient client;
    final DataCallback callback;

    ChannelListener (final FirebaseClient client, final DataCallback callback){
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A null callback makes the listener a no-op.
        if (callback != null)
            callback.onData(dataSnapshot.getValue());
    }

    @Override
    public void onCancelled(FirebaseError firebaseError) {
        if (callback != null)
            callback.onError(firebaseError.getMessage());
    }
}
