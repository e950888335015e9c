/*
 * Gson model splitting analysis entries into a "good" list of AnalysisRecord and a "bad" list of
 * AnalysisDetail; a list stays null when its key is absent or null in the JSON.
 */
package com.solralor.datamanager.analysis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AnalysisResult {

    @SerializedName("good")
    @Expose
    private List<AnalysisRecord> good = null;
    @SerializedName("bad")
    @Expose
    private List<AnalysisDetail> bad = null;

    public final List<AnalysisRecord> getGood() {
        return (good);
    }

    public final List<AnalysisDetail> getBad() {
        return (bad);
    }

}
