/*
 * Gson model with one text entry and a sort position read from JSON; only the text has a getter.
 */
package com.solralor.datamanager.analysis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AnalysisDetail {

    @SerializedName("analysis_details")
    @Expose
    private String analysisDetails;
    @SerializedName("sortorder")
    @Expose
    private Integer sortorder;

    public final String getAnalysisDetails() {
        return (analysisDetails);
    }

}
