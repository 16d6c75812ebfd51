/*
 * A static item list; handleIndex removes one entry and shifts later ones down.
 */
import java.util.Vector;

public final class IndexedStore {
    public static Vector items = new Vector();

    public static void handleIndex(int index) {
        items.removeElementAt(index);
    }
}
