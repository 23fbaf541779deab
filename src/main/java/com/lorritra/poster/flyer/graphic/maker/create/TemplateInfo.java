/*
 * Plain data holder for one template's settings, where every value is a String with a matching
 * getter and setter and no conversion or checking. Each field starts as null and keeps whatever
 * was last assigned.
 */
package com.lorritra.poster.flyer.graphic.maker.create;

import androidx.annotation.Keep;

@Keep
public class TemplateInfo {
    /**
     * Fields are package-private, so classes in this package can read or write them directly and
     * bypass the accessors.
     */
    String background_image;
    String overlay_blur;
    String overlay_name;
    String overlay_opacity;
    String profile_type;
    String ratio;
    String seek_value;
    String temp_color;
    String temp_id;
    String temp_path;
    String thumb_uri;
    String type;

    /**
     * Getters return the stored reference unchanged, so any field never set comes back as null and
     * callers must handle that.
     */
    public String getBackground_image() {
        return this.background_image;
    }

    public String getOverlay_blur() {
        return this.overlay_blur;
    }

    public String getOverlay_name() {
        return this.overlay_name;
    }

    public String getOverlay_opacity() {
        return this.overlay_opacity;
    }

    public String getProfile_type() {
        return this.profile_type;
    }

    public String getRatio() {
        return this.ratio;
    }

    public String getSeek_value() {
        return this.seek_value;
    }

    public String getTemp_color() {
        return this.temp_color;
    }

    public String getTemp_id() {
        return this.temp_id;
    }

    public String getTemp_path() {
        return this.temp_path;
    }

    public String getThumb_uri() {
        return this.thumb_uri;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Setters accept any string, including null or empty, and simply overwrite the previous value.
     */
    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public void setOverlay_blur(String overlay_blur) {
        this.overlay_blur = overlay_blur;
    }

    public void setOverlay_name(String overlay_name) {
        this.overlay_name = overlay_name;
    }

    public void setOverlay_opacity(String overlay_opacity) {
        this.overlay_opacity = overlay_opacity;
    }

    public void setProfile_type(String profile_type) {
        this.profile_type = profile_type;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setSeek_value(String seek_value) {
        this.seek_value = seek_value;
    }

    public void setTemp_color(String temp_color) {
        this.temp_color = temp_color;
    }

    public void setTemp_id(String temp_id) {
        this.temp_id = temp_id;
    }

    public void setTemp_path(String temp_path) {
        this.temp_path = temp_path;
    }

    public void setThumb_uri(String thumb_uri) {
        this.thumb_uri = thumb_uri;
    }

    public void setType(String type) {
        this.type = type;
    }
}
