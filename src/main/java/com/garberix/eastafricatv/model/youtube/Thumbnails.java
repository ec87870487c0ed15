/*
 * Keeps only the high thumbnail; Gson skips other sizes because no field maps them.
 */
package com.garberix.eastafricatv.model.youtube;

import com.google.gson.annotations.SerializedName;

public class Thumbnails {
    @SerializedName("high")
    private Thumbnail high;

    public Thumbnail getHigh() {
        return high;
    }
}
