/*
 * Paint subclass that clamps setAlpha to the range 0 to 255 and ignores setTextLocales.
 */
package graphics.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaPaint extends Paint {

    public AlphaPaint(int flags) {
        super(flags);
    }

    @Override
    public void setAlpha(int alpha) {
        // Below API 30 the clamped alpha is written straight into the top byte of the color: color
        // 0x80FF0000 with alpha 300 clamps to 255 and becomes 0xFFFF0000.
        if (Build.VERSION.SDK_INT < 30) {
            int old = getColor();
            alpha = Math.max(0, Math.min(255, alpha));
            setColor((old & ~0xFF000000) | (alpha << 24));
            return;
        }
        alpha = Math.max(0, Math.min(255, alpha));
        super.setAlpha(alpha);
    }

    /**
     * The body is empty, so locale changes are dropped.
     */
    @Override
    public void setTextLocales(LocaleList locales) {

    }

    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }


    public AlphaPaint(PorterDuff.Mode mode, int flags) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint() {
    }

}
