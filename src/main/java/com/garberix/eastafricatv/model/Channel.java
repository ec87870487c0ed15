/*
 * Maps one item of a YouTube Data API list response, filled by Gson through the SerializedName
 * keys; Playlist and PlaylistItem reuse these fields.
 */
package com.garberix.eastafricatv.model;

import com.garberix.eastafricatv.model.youtube.ContentDetails;
import com.garberix.eastafricatv.model.youtube.Snippet;
import com.garberix.eastafricatv.model.youtube.Status;
import com.google.gson.annotations.SerializedName;

public class Channel {
    @SerializedName("status")
    private Status status;
    /**
     * Stays null when the request omits contentDetails, as YouTubeApi.getChannel does.
     */
    @SerializedName("contentDetails")
    private ContentDetails contentDetails;
    @SerializedName("id")
    private String id;
    @SerializedName("snippet")
    private Snippet snippet;

    public ContentDetails getContentDetails() {
        return contentDetails;
    }

    public String getId() {
        return id;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    public Status getStatus() {
        return status;
    }

}
