/*
 * Receives either the raw value read from Firebase or an error message.
 */
package com.garberix.eastafricatv.model.config;

public interface DataCallback {

    void onData(Object data);
    void onError(String message);
}
