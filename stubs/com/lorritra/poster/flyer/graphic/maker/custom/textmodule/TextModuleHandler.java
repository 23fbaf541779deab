// Stand-in for an unidentified library text-module callback holder.
package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

public class TextModuleHandler {
    public Target target;

    public interface Target {
        void e(int index, int kind);
    }
}
