/*
 * Generic Gson envelope for one page of a YouTube list call: the items plus the token that
 * requests the next page.
 */
package com.garberix.eastafricatv.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PageResponse<T> {

    @SerializedName("nextPageToken")
    private String nextPageToken;
    @SerializedName("items")
    private ArrayList<T> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public ArrayList<T> getItems() {
        return items;
    }

}
