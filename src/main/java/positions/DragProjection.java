/*
 * Splits a drag into its parts along a layer's axes; for example angle 60 and length 10 give
 * alongX 5 and alongY about 8.66.
 */
package positions;

/**
 * Geometry of the resize handles: a drag of the given length at the given angle (degrees, measured
 * against the layer's own rotation), projected on the layer's x axis (alongX) and y axis (alongY).
 */
public final class DragProjection {
    public static double alongX(double angle, double length) {
        return length * Math.cos(Math.toRadians(angle));
    }

    public static double alongY(double angle, double length) {
        return length * Math.sin(Math.toRadians(angle));
    }
}
