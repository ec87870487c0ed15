/*
 * Privacy status of a resource.
 */
package com.garberix.eastafricatv.model.youtube;

import com.google.gson.annotations.SerializedName;

public class Status {
    @SerializedName("privacyStatus")
    private String privacyStatus;

    /**
     * False when privacyStatus is absent or anything but public.
     */
    public boolean isPublic() {
        return "public".equals(privacyStatus);
    }
}
