/*
 * Wraps the videoId that a playlist item's snippet points to.
 */
package com.garberix.eastafricatv.model.youtube;

import com.google.gson.annotations.SerializedName;

public class ResourceId {

    @SerializedName("videoId")
    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
