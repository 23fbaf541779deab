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

    public void setCategory_name(String str) {
        this.category_name = str;
    }

    public void setJpg_image_path(String str) {
        this.jpg_image_path = str;
    }

    public void setPremium(String str) {
        this.Premium = str;
    }

    public void setUnique_name(String str) {
        this.unique_name = str;
    }

}
