package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

import androidx.annotation.Keep;

@Keep
public class TextInfo {
    /**
     * Every attribute, numeric or flag alike, is held as a String; nothing here parses or checks
     * it, and an unset field stays null.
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
     * Accessors do no conversion or defaulting; they return exactly what was last set, null
     * included.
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
     * Setters accept any string, including null or empty, with no validation.
     */
    public void setBg_alpha(String str) {
        this.bg_alpha = str;
    }

    public void setBg_color(String str) {
        this.bg_color = str;
    }

    public void setBg_drawble(String str) {
        this.bg_drawble = str;
    }

    public void setBold(String str) {
        this.bold = str;
    }

    public void setCurve_prog(String str) {
        this.curve_prog = str;
    }

    public void setField_four(String str) {
        this.field_four = str;
    }

    public void setField_one(String str) {
        this.field_one = str;
    }

    public void setField_three(String str) {
        this.field_three = str;
    }

    public void setField_two(String str) {
        this.field_two = str;
    }

    public void setFont_name(String str) {
        this.font_name = str;
    }

    public void setFont_size(String str) {
        this.font_size = str;
    }

    public void setHeight(String str) {
        this.height = str;
    }

    public void setItalic(String str) {
        this.italic = str;
    }

    public void setLetter_space(String str) {
        this.letter_space = str;
    }

    public void setLine_space(String str) {
        this.line_space = str;
    }

    public void setOrder(String str) {
        this.order = str;
    }

    public void setPos_x(String str) {
        this.pos_x = str;
    }

    public void setPos_y(String str) {
        this.pos_y = str;
    }

    public void setRotation(String str) {
        this.rotation = str;
    }

    public void setShadow_color(String str) {
        this.shadow_color = str;
    }

    public void setShadow_prog(String str) {
        this.shadow_prog = str;
    }

    public void setStrike(String str) {
        this.strike = str;
    }

    public void setTemp_id(String str) {
        this.temp_id = str;
    }

    public void setText(String str) {
        this.text = str;
    }

    public void setText_alpha(String str) {
        this.text_alpha = str;
    }

    public void setText_color(String str) {
        this.text_color = str;
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setUnderline(String str) {
        this.underline = str;
    }

    public void setWidth(String str) {
        this.width = str;
    }

    public void setX_rotate_prog(String str) {
        this.x_rotate_prog = str;
    }

    public void setY_rotate_prog(String str) {
        this.y_rotate_prog = str;
    }

    public void setZ_rotate_prog(String str) {
        this.z_rotate_prog = str;
    }
}
