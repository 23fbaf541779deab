/*
 * Holds one component's settings as plain strings: position, size, order, rotation values, colour,
 * hue, opacity, path and scale text, four generic fields and ids. Each value stays exactly as set,
 * with no parsing, checking or defaults beyond null. Code that needs a number must convert the
 * text itself and handle null or non-numeric input. The class is a bare holder, read and written
 * through its getters and setters.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.demo.view;

import androidx.annotation.Keep;

@Keep
public class ComponentInfo {

        /**
         * Every field is package-private and starts as null, so code in this package can set them
         * directly without going through the setters.
         */
        String Bitmap;
        String color_type;
        String field_four;
        String field_one;
        String field_three;
        String field_two;
        String height;
        String order;
        String pos_x;
        String pos_y;
        /**
         * Ids are held as text, so comparing them is string equality, not numeric equality: "07"
         * and "7" are different values.
         */
        String res_id;
        String rotation;
        String scale_prog;
        String stc_color;
        String stc_hue;
        String stc_opacity;
        String stc_path;
        String stc_scale;
        String temp_id;
        String type;
        String width;
        String x_rotate_prog;
        String y_rotate_prog;
        String y_rotation;
        String z_rotate_prog;

    /**
     * Each getter returns its field unchanged, so an unset field comes back as null rather than an
     * empty string.
     */
    public String getColor_type() {
        return color_type;
    }

    public String getField_four() {
        return field_four;
    }

    public String getField_one() {
        return field_one;
    }

    public String getField_three() {
        return field_three;
    }

    public String getField_two() {
        return field_two;
    }

    public String getHeight() {
        return height;
    }

    public String getOrder() {
        return order;
    }

    /**
     * The value is returned as text; arithmetic on it needs a parse by the caller, which fails on
     * null or non-numeric text.
     */
    public String getPos_x() {
        return pos_x;
    }

    public String getPos_y() {
        return pos_y;
    }

    public String getRes_id() {
        return res_id;
    }

    public String getRotation() {
        return rotation;
    }

    public String getScale_prog() {
        return scale_prog;
    }

    public String getStc_color() {
        return stc_color;
    }

    public String getStc_hue() {
        return stc_hue;
    }

    public String getStc_opacity() {
        return stc_opacity;
    }

    public String getStc_path() {
        return stc_path;
    }

    public String getStc_scale() {
        return stc_scale;
    }

    public String getTemp_id() {
        return temp_id;
    }

    public String getType() {
        return type;
    }

    public String getWidth() {
        return width;
    }

    public String getX_rotate_prog() {
        return x_rotate_prog;
    }

    public String getY_rotate_prog() {
        return y_rotate_prog;
    }

    public String getY_rotation() {
        return y_rotation;
    }

    public String getZ_rotate_prog() {
        return z_rotate_prog;
    }

    /**
     * Each setter stores its argument as given, including null, empty or repeated values; nothing
     * is trimmed or validated, and a later call simply overwrites the earlier value.
     */
    public void setColor_type(String color_type) {
        this.color_type = color_type;
    }

    public void setField_four(String field_four) {
        this.field_four = field_four;
    }

    public void setField_one(String field_one) {
        this.field_one = field_one;
    }

    public void setField_three(String field_three) {
        this.field_three = field_three;
    }

    public void setField_two(String field_two) {
        this.field_two = field_two;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPos_x(String pos_x) {
        this.pos_x = pos_x;
    }

    public void setPos_y(String pos_y) {
        this.pos_y = pos_y;
    }

    public void setRes_id(String res_id) {
        this.res_id = res_id;
    }

    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    public void setScale_prog(String scale_prog) {
        this.scale_prog = scale_prog;
    }

    public void setStc_color(String stc_color) {
        this.stc_color = stc_color;
    }

    public void setStc_hue(String stc_hue) {
        this.stc_hue = stc_hue;
    }

    public void setStc_opacity(String stc_opacity) {
        this.stc_opacity = stc_opacity;
    }

    public void setStc_path(String stc_path) {
        this.stc_path = stc_path;
    }

    public void setStc_scale(String stc_scale) {
        this.stc_scale = stc_scale;
    }

    public void setTemp_id(String temp_id) {
        this.temp_id = temp_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setX_rotate_prog(String x_rotate_prog) {
        this.x_rotate_prog = x_rotate_prog;
    }

    public void setY_rotate_prog(String y_rotate_prog) {
        this.y_rotate_prog = y_rotate_prog;
    }

    public void setY_rotation(String y_rotation) {
        this.y_rotation = y_rotation;
    }

    public void setZ_rotate_prog(String z_rotate_prog) {
        this.z_rotate_prog = z_rotate_prog;
    }
}
