/*
 * Both fields are set only by the constructor and have no setters, so a tile never changes after
 * it is built.
 */
package com.lorritra.poster.flyer.graphic.maker.pojoclass;

/**
 * One tile of the category list: its picture (anything Glide loads) and the category's name.
 */
public class categoryModal {
    Object img;
    String text;

    public categoryModal(Object img, String text) {
        this.img = img;
        this.text = text;
    }

    public Object getImg() {
        return this.img;
    }

    public String getText() {
        return this.text;
    }
}
