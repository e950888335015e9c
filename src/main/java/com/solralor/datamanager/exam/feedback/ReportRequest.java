/*
 * Request body for reporting on a test delivery: Gson writes the test and delivery ids together
 * with a free-text report_data string. The fields are set only through setters, because there are
 * no getters.
 */
package com.solralor.datamanager.exam.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ReportRequest {

    @Expose
    @SerializedName("test_id")
    private String testId;
    @Expose
    @SerializedName("delivery_id")
    private String deliveryId;
    @Expose
    @SerializedName("report_data")
    private String reportData;

    public final void setTestId(String testId) {
        this.testId = testId;
    }

    public final void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public final void setReportData(String reportData) {
        this.reportData = reportData;
    }
}
