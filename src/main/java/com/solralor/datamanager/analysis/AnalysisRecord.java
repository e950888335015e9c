/*
 * Gson model with the same JSON keys as AnalysisDetail, a text entry and a sort position, of which
 * only the text is readable.
 */
package com.solralor.datamanager.analysis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AnalysisRecord {

    @SerializedName("analysis_details")
    @Expose
    private String analysisDetails;
    @SerializedName("sortorder")
    @Expose
    private Integer sortorder;

    public final String getAnalysisDetails() {
        return analysisDetails;
    }

}
