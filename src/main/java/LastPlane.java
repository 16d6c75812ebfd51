import java.util.Vector;

/**
 * The visible part of the plane and its equipment records.
 */
public final class LastPlane {
    /**
     * The view origin is subtracted from world positions to draw. Width and height come from the
     * canvas.
     */
    public static int viewX, viewY, viewWidth, viewHeight;
    public static Vector records = new Vector();
}
