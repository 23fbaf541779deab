/*
 * Wraps one public mutable String that is null until assigned.
 */
package com.lorritra.poster.flyer.graphic.maker.pojoclass;

public final class LabelHolder {
    public String text;
}
