/*
 * Bean of four String fields with one getter and one setter each; setters store values unchecked,
 * and getters return null for any field never set.
 */
package com.lorritra.poster.flyer.graphic.maker.pojoclass;

import androidx.annotation.Keep;

@Keep
public class jpgImages {
    String Premium;
    String category_name;
    String jpg_image_path;
    String unique_name;

    public String getCategory_name() {
        return this.category_name;
    }

    public String getJpg_image_path() {
        return this.jpg_image_path;
    }

    public String getPremium() {
        return this.Premium;
    }

    public String getUnique_name() {
        return this.unique_name;
    }

    public void setCategory_name(String value) {
        this.category_name = value;
    }

    public void setJpg_image_path(String value) {
        this.jpg_image_path = value;
    }

    public void setPremium(String value) {
        this.Premium = value;
    }

    public void setUnique_name(String value) {
        this.unique_name = value;
    }

}
