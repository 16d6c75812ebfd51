/*
 * A static enabled flag and a pickup list; AutoFeature.handlePickup removes items from the front.
 */
import java.util.Vector;

public final class PickupQueue {
    public static boolean enabled;
    public static Vector items = new Vector();
}
