/*
 * Mutable group of three public String fields, each null until assigned, with no checks.
 */
package com.lorritra.poster.flyer.graphic.maker.pojoclass;

public final class KeyValueTriple {
    public String key;
    public String value;
    public String name;
}
