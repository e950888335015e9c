/*
 * Plain data holder for one onboarding page. Gson fills the fields from the JSON keys
 * drawable_image, heading and description, and the setters allow building items by hand.
 */
package com.solralor.nlearn.view.registration.login.model;

import com.google.gson.annotations.SerializedName;

public final class OnboardingItem {

    /**
     * Boxed, so an absent JSON key leaves it null; it must be set before the pager adapter shows
     * the page, because the adapter unboxes it.
     */
    @SerializedName("drawable_image")
    private Integer drawableImage;

    @SerializedName("heading")
    private String heading;

    @SerializedName("description")
    private String description;


    public Integer getDrawableImage() {
        return drawableImage;
    }

    public void setDrawableImage(Integer drawableImage) {
        this.drawableImage = drawableImage;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
