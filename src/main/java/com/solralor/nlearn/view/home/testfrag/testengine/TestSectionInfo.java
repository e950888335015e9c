/*
 * Holds five string counts for a section summary, each behind a getter and setter that share one
 * private field whose name differs from the accessor; for example, getAnsweredCount and
 * setAnsweredCount both use slug.
 */
package com.solralor.nlearn.view.home.testfrag.testengine;

public final class TestSectionInfo {

    private String title;
    private String code;
    private String label;
    private String slug;

    public String getNotAnsweredCount() {
        return title;
    }

    /**
     * The parameter name does not match the field; the value passed is stored in title.
     */
    public void setNotAnsweredCount(String label) {
        this.title = label;
    }

    public String getMarkedForReviewCount() {
        return code;
    }

    public void setMarkedForReviewCount(String slug) {
        this.code = slug;
    }

    private String subtitle;

    public String getAnsweredMarkedForReviewCount() {
        return subtitle;
    }

    public void setAnsweredMarkedForReviewCount(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getAnsweredCount() {
        return slug;
    }

    public void setAnsweredCount(String code) {
        this.slug = code;
    }

    public String getNotVisitedCount() {
        return label;
    }

    public void setNotVisitedCount(String title) {
        this.label = title;
    }
}
