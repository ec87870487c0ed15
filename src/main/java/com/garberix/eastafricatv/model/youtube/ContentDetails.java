/*
 * Holds a playlist's item count; PlaylistsCallback drops playlists whose count is zero.
 */
package com.garberix.eastafricatv.model.youtube;

import com.google.gson.annotations.SerializedName;

public class ContentDetails {
    @SerializedName("itemCount")
    private int itemCount;

    public int getItemCount() {
        return itemCount;
    }
}
