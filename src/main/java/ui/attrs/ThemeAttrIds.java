/*
 * Exposes a constant array of eleven consecutive integer ids. The reference is final, but the
 * array's elements can still be written.
 */
package ui.attrs;

/**
 * Theme attribute resource ids.
 */
public abstract class ThemeAttrIds {
  public static final int[] attrIds = {
    2130969551,
    2130969552,
    2130969553,
    2130969554,
    2130969555,
    2130969556,
    2130969557,
    2130969558,
    2130969559,
    2130969560,
    2130969561,
  };
}
