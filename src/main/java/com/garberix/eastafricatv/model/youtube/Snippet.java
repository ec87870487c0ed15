/*
 * Descriptive block shared by channels, playlists and playlist items: title, description, publish
 * time, the high thumbnail and a resource reference, each left null by Gson when absent.
 */
package com.garberix.eastafricatv.model.youtube;

import com.google.gson.annotations.SerializedName;

public class Snippet {

    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * Kept as the unparsed string from the response.
     */
    @SerializedName("publishedAt")
    private String publishedAt;
    @SerializedName("thumbnails")
    private Thumbnails thumbnails;
    @SerializedName("resourceId")
    private ResourceId resourceId;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public ResourceId getResourceId() {
        return resourceId;
    }

}
