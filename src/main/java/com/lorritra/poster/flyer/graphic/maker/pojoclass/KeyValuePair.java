/*
 * Mutable pair of public String fields; both are null until assigned.
 */
package com.lorritra.poster.flyer.graphic.maker.pojoclass;

public final class KeyValuePair {
    public String key;
    public String value;
}
