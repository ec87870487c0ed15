/*
 * Stand-in for the YouTube player API's initialisation results (the API is not served in any
 * reachable registry).
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING,
    INTERNAL_ERROR
}
