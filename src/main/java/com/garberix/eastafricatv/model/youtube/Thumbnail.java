/*
 * Holds one thumbnail image's URL from the response.
 */
package com.garberix.eastafricatv.model.youtube;

import com.google.gson.annotations.SerializedName;

public class Thumbnail {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
