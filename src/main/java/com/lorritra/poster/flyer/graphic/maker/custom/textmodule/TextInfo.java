/*
 * Holds one text element's settings as plain String properties, each with a getter and a setter
 * that read or write the field directly. No value is parsed, checked or defaulted, so fields that
 * look numeric, such as sizes, positions and rotation, are still text, and any conversion happens
 * outside this class. Unset fields stay null.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming the class and its members, so the field and
 * accessor names stay exactly as written here.
 */
@Keep
public class TextInfo {
    /**
     * All fields are package-private, so code in this package can read and write them without the
     * accessors.
     */
    String bg_alpha;
    String bg_color;
    String bg_drawble;
    String bold;
    String curve_prog;
    String field_four;
    String field_one;
    String field_three;
    String field_two;
    String font_name;
    String font_size;
    String height;
    String italic;
    String letter_space;
    String line_space;
    String order;
    String pos_x;
    String pos_y;
    String rotation;
    String shadow_color;
    String shadow_prog;
    String strike;
    String temp_id;
    String text;
    String text_alpha;
    String text_color;
    String type;
    String underline;
    String width;
    String x_rotate_prog;
    String y_rotate_prog;
    String z_rotate_prog;

    /**
     * Getters return the stored reference unchanged, which is null until the matching setter is
     * called.
     */
    public String getBg_alpha() {
        return this.bg_alpha;
    }

    public String getBg_color() {
        return this.bg_color;
    }

    public String getBg_drawble() {
        return this.bg_drawble;
    }

    public String getBold() {
        return this.bold;
    }

    public String getCurve_prog() {
        return this.curve_prog;
    }

    public String getField_four() {
        return this.field_four;
    }

    public String getField_one() {
        return this.field_one;
    }

    public String getField_three() {
        return this.field_three;
    }

    public String getField_two() {
        return this.field_two;
    }

    public String getFont_name() {
        return this.font_name;
    }

    public String getFont_size() {
        return this.font_size;
    }

    public String getHeight() {
        return this.height;
    }

    public String getItalic() {
        return this.italic;
    }

    public String getLetter_space() {
        return this.letter_space;
    }

    public String getLine_space() {
        return this.line_space;
    }

    public String getOrder() {
        return this.order;
    }

    public String getPos_x() {
        return this.pos_x;
    }

    public String getPos_y() {
        return this.pos_y;
    }

    public String getRotation() {
        return this.rotation;
    }

    public String getShadow_color() {
        return this.shadow_color;
    }

    public String getShadow_prog() {
        return this.shadow_prog;
    }

    public String getStrike() {
        return this.strike;
    }

    public String getTemp_id() {
        return this.temp_id;
    }

    /**
     * The text is returned as stored; an empty string and null are kept distinct.
     */
    public String getText() {
        return this.text;
    }

    public String getText_alpha() {
        return this.text_alpha;
    }

    public String getText_color() {
        return this.text_color;
    }

    public String getType() {
        return this.type;
    }

    public String getUnderline() {
        return this.underline;
    }

    public String getWidth() {
        return this.width;
    }

    public String getX_rotate_prog() {
        return this.x_rotate_prog;
    }

    public String getY_rotate_prog() {
        return this.y_rotate_prog;
    }

    public String getZ_rotate_prog() {
        return this.z_rotate_prog;
    }

    /**
     * Setters store whatever they are given, including null or text that is not a number, with no
     * validation.
     */
    public void setBg_alpha(String value) {
        this.bg_alpha = value;
    }

    public void setBg_color(String value) {
        this.bg_color = value;
    }

    public void setBg_drawble(String value) {
        this.bg_drawble = value;
    }

    public void setBold(String value) {
        this.bold = value;
    }

    public void setCurve_prog(String value) {
        this.curve_prog = value;
    }

    public void setField_four(String value) {
        this.field_four = value;
    }

    public void setField_one(String value) {
        this.field_one = value;
    }

    public void setField_three(String value) {
        this.field_three = value;
    }

    public void setField_two(String value) {
        this.field_two = value;
    }

    public void setFont_name(String value) {
        this.font_name = value;
    }

    public void setFont_size(String value) {
        this.font_size = value;
    }

    public void setHeight(String value) {
        this.height = value;
    }

    public void setItalic(String value) {
        this.italic = value;
    }

    public void setLetter_space(String value) {
        this.letter_space = value;
    }

    public void setLine_space(String value) {
        this.line_space = value;
    }

    public void setOrder(String value) {
        this.order = value;
    }

    public void setPos_x(String value) {
        this.pos_x = value;
    }

    public void setPos_y(String value) {
        this.pos_y = value;
    }

    public void setRotation(String value) {
        this.rotation = value;
    }

    public void setShadow_color(String value) {
        this.shadow_color = value;
    }

    public void setShadow_prog(String value) {
        this.shadow_prog = value;
    }

    public void setStrike(String value) {
        this.strike = value;
    }

    public void setTemp_id(String value) {
        this.temp_id = value;
    }

    /**
     * The text is stored without trimming or copying beyond what String already guarantees.
     */
    public void setText(String value) {
        this.text = value;
    }

    public void setText_alpha(String value) {
        this.text_alpha = value;
    }

    public void setText_color(String value) {
        this.text_color = value;
    }

    public void setType(String value) {
        this.type = value;
    }

    public void setUnderline(String value) {
        this.underline = value;
    }

    public void setWidth(String value) {
        this.width = value;
    }

    public void setX_rotate_prog(String value) {
        this.x_rotate_prog = value;
    }

    public void setY_rotate_prog(String value) {
        this.y_rotate_prog = value;
    }

    public void setZ_rotate_prog(String value) {
        // Like every other setter, this one touches only its own field.
        this.z_rotate_prog = value;
    }
}
