package androidx.activity.result;

/**
 * Geometry of the resize handles: a drag of the given length at the given angle (degrees, measured
 * against the layer's own rotation), projected on the layer's x axis (i) and y axis (w).
 */
public final class i_2 {
    public static double i(double angle, double length) {
        return length * Math.cos(Math.toRadians(angle));
    }

    public static double w(double angle, double length) {
        return length * Math.sin(Math.toRadians(angle));
    }
}
