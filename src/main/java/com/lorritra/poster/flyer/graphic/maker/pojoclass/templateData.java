/*
 * Carries a template's settings as plain Strings: background_image, five element slots, five image
 * slots, logo, temp_height, temp_width and four text slots that each hold text plus alignment,
 * color, font style, format, size, x and y. Each field has one getter and one setter that just
 * read or store the value, with no parsing, trimming or validation. Fields such as text_1_size,
 * text_1_x and temp_width stay Strings, so any caller that needs numbers must parse them and
 * handle null or malformed input itself. A field never set reads back as null.
 */
package com.lorritra.poster.flyer.graphic.maker.pojoclass;

import androidx.annotation.Keep;

@Keep
public class templateData {
    /**
     * Fields are package-private, so code in this package can read or write them without the
     * accessors; background_image has no default and reads as null until assigned.
     */
    String background_image;
    /**
     * Five element slots numbered 1 to 5; nothing here records how many are filled, so callers
     * must check each one for null or empty.
     */
    String element_1;
    String element_2;
    String element_3;
    String element_4;
    String element_5;
    /**
     * Image slots mirror the element slots: five independent Strings, none of them required.
     */
    String image_1;
    String image_2;
    String image_3;
    String image_4;
    String image_5;
    /**
     * logo is a single String slot, separate from the numbered images.
     */
    String logo;
    /**
     * temp_height and temp_width are kept as text; Integer.parseInt("1080") yields 1080, while
     * non-numeric text or null makes parseInt throw NumberFormatException, so callers must guard
     * the conversion.
     */
    String temp_height;
    String temp_width;
    /**
     * Text slot 1 groups eight fields sharing the text_1_ prefix; slots 2 to 4 repeat the same
     * eight suffixes, so adding an attribute means adding it to all four slots along with its
     * getter and setter.
     */
    String text_1;
    String text_1_alignment;
    /**
     * text_1_color is kept exactly as given; turning it into a color int is left to callers.
     */
    String text_1_color;
    String text_1_font_style;
    String text_1_format;
    String text_1_size;
    /**
     * text_1_x and text_1_y are Strings too, so for example "12.5" must go through
     * Float.parseFloat to give 12.5f.
     */
    String text_1_x;
    String text_1_y;
    /**
     * Slot 2 follows slot 1's layout field for field.
     */
    String text_2;
    String text_2_alignment;
    String text_2_color;
    String text_2_font_style;
    String text_2_format;
    String text_2_size;
    String text_2_x;
    String text_2_y;
    /**
     * Slot 3 holds the same eight fields.
     */
    String text_3;
    String text_3_alignment;
    String text_3_color;
    String text_3_font_style;
    String text_3_format;
    String text_3_size;
    String text_3_x;
    String text_3_y;
    /**
     * Slot 4 is the last text slot; there is no fifth one, unlike elements and images.
     */
    String text_4;
    String text_4_alignment;
    String text_4_color;
    String text_4_font_style;
    String text_4_format;
    String text_4_size;
    String text_4_x;
    String text_4_y;

    /**
     * Getters return the field directly with no fallback, so a missing value reaches the caller as
     * null.
     */
    public String getBackground_image() {
        return this.background_image;
    }

    public String getElement_1() {
        return this.element_1;
    }

    public String getElement_2() {
        return this.element_2;
    }

    public String getElement_3() {
        return this.element_3;
    }

    public String getElement_4() {
        return this.element_4;
    }

    public String getElement_5() {
        return this.element_5;
    }

    public String getImage_1() {
        return this.image_1;
    }

    public String getImage_2() {
        return this.image_2;
    }

    public String getImage_3() {
        return this.image_3;
    }

    public String getImage_4() {
        return this.image_4;
    }

    public String getImage_5() {
        return this.image_5;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getTemp_height() {
        return this.temp_height;
    }

    public String getTemp_width() {
        return this.temp_width;
    }

    /**
     * Text getters follow the same pattern per slot; getText_1 through getText_4 each read only
     * their own slot's fields.
     */
    public String getText_1() {
        return this.text_1;
    }

    public String getText_1_alignment() {
        return this.text_1_alignment;
    }

    public String getText_1_color() {
        return this.text_1_color;
    }

    public String getText_1_font_style() {
        return this.text_1_font_style;
    }

    public String getText_1_format() {
        return this.text_1_format;
    }

    public String getText_1_size() {
        return this.text_1_size;
    }

    public String getText_1_x() {
        return this.text_1_x;
    }

    public String getText_1_y() {
        return this.text_1_y;
    }

    public String getText_2() {
        return this.text_2;
    }

    public String getText_2_alignment() {
        return this.text_2_alignment;
    }

    public String getText_2_color() {
        return this.text_2_color;
    }

    public String getText_2_font_style() {
        return this.text_2_font_style;
    }

    public String getText_2_format() {
        return this.text_2_format;
    }

    public String getText_2_size() {
        return this.text_2_size;
    }

    public String getText_2_x() {
        return this.text_2_x;
    }

    public String getText_2_y() {
        return this.text_2_y;
    }

    public String getText_3() {
        return this.text_3;
    }

    public String getText_3_alignment() {
        return this.text_3_alignment;
    }

    public String getText_3_color() {
        return this.text_3_color;
    }

    public String getText_3_font_style() {
        return this.text_3_font_style;
    }

    public String getText_3_format() {
        return this.text_3_format;
    }

    public String getText_3_size() {
        return this.text_3_size;
    }

    public String getText_3_x() {
        return this.text_3_x;
    }

    public String getText_3_y() {
        return this.text_3_y;
    }

    public String getText_4() {
        return this.text_4;
    }

    public String getText_4_alignment() {
        return this.text_4_alignment;
    }

    public String getText_4_color() {
        return this.text_4_color;
    }

    public String getText_4_font_style() {
        return this.text_4_font_style;
    }

    public String getText_4_format() {
        return this.text_4_format;
    }

    public String getText_4_size() {
        return this.text_4_size;
    }

    public String getText_4_x() {
        return this.text_4_x;
    }

    public String getText_4_y() {
        return this.text_4_y;
    }

    /**
     * Setters overwrite the field unconditionally; passing null clears it, and repeated calls keep
     * only the last value.
     */
    public void setBackground_image(String value) {
        this.background_image = value;
    }

    public void setElement_1(String value) {
        this.element_1 = value;
    }

    public void setElement_2(String value) {
        this.element_2 = value;
    }

    public void setElement_3(String value) {
        this.element_3 = value;
    }

    public void setElement_4(String value) {
        this.element_4 = value;
    }

    public void setElement_5(String value) {
        this.element_5 = value;
    }

    public void setImage_1(String value) {
        this.image_1 = value;
    }

    public void setImage_2(String value) {
        this.image_2 = value;
    }

    public void setImage_3(String value) {
        this.image_3 = value;
    }

    public void setImage_4(String value) {
        this.image_4 = value;
    }

    public void setImage_5(String value) {
        this.image_5 = value;
    }

    public void setLogo(String value) {
        this.logo = value;
    }

    public void setTemp_height(String value) {
        this.temp_height = value;
    }

    public void setTemp_width(String value) {
        this.temp_width = value;
    }

    /**
     * Each text setter writes one field only, so a slot can be partly filled, for example text_1
     * set while text_1_color stays null.
     */
    public void setText_1(String value) {
        this.text_1 = value;
    }

    public void setText_1_alignment(String value) {
        this.text_1_alignment = value;
    }

    public void setText_1_color(String value) {
        this.text_1_color = value;
    }

    public void setText_1_font_style(String value) {
        this.text_1_font_style = value;
    }

    public void setText_1_format(String value) {
        this.text_1_format = value;
    }

    public void setText_1_size(String value) {
        this.text_1_size = value;
    }

    public void setText_1_x(String value) {
        this.text_1_x = value;
    }

    public void setText_1_y(String value) {
        this.text_1_y = value;
    }

    public void setText_2(String value) {
        this.text_2 = value;
    }

    public void setText_2_alignment(String value) {
        this.text_2_alignment = value;
    }

    public void setText_2_color(String value) {
        this.text_2_color = value;
    }

    public void setText_2_font_style(String value) {
        this.text_2_font_style = value;
    }

    public void setText_2_format(String value) {
        this.text_2_format = value;
    }

    public void setText_2_size(String value) {
        this.text_2_size = value;
    }

    public void setText_2_x(String value) {
        this.text_2_x = value;
    }

    public void setText_2_y(String value) {
        this.text_2_y = value;
    }

    public void setText_3(String value) {
        this.text_3 = value;
    }

    public void setText_3_alignment(String value) {
        this.text_3_alignment = value;
    }

    public void setText_3_color(String value) {
        this.text_3_color = value;
    }

    public void setText_3_font_style(String value) {
        this.text_3_font_style = value;
    }

    public void setText_3_format(String value) {
        this.text_3_format = value;
    }

    public void setText_3_size(String value) {
        this.text_3_size = value;
    }

    public void setText_3_x(String value) {
        this.text_3_x = value;
    }

    public void setText_3_y(String value) {
        this.text_3_y = value;
    }

    public void setText_4(String value) {
        this.text_4 = value;
    }

    public void setText_4_alignment(String value) {
        this.text_4_alignment = value;
    }

    public void setText_4_color(String value) {
        this.text_4_color = value;
    }

    public void setText_4_font_style(String value) {
        this.text_4_font_style = value;
    }

    public void setText_4_format(String value) {
        this.text_4_format = value;
    }

    public void setText_4_size(String value) {
        this.text_4_size = value;
    }

    public void setText_4_x(String value) {
        this.text_4_x = value;
    }

    /**
     * setText_4_y is the last setter; no method checks that a slot's fields agree with each other.
     */
    public void setText_4_y(String value) {
        this.text_4_y = value;
    }

}
