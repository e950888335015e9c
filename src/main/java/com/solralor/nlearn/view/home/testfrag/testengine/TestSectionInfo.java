package com.solralor.nlearn.view.home.testfrag.testengine;

/**
 * Each accessor pair reads and writes one field consistently, but the field names differ from the
 * property names: label is kept in title, slug in code, code in slug and title in label.
 */
public final class TestSectionInfo {

    private String title;
    private String code;
    private String label;
    private String slug;

    public String getLabel() {
        return title;
    }

    public void setLabel(String label) {
        this.title = label;
    }

    public String getSlug() {
        return code;
    }

    public void setSlug(String slug) {
        this.code = slug;
    }

    private String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCode() {
        return slug;
    }

    public void setCode(String code) {
        this.slug = code;
    }

    public String getTitle() {
        return label;
    }

    public void setTitle(String title) {
        this.label = title;
    }
}
