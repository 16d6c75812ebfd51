import java.util.Vector;

/**
 * The entries and the characters the game knows.
 */
public final class Catalog {
    public static Vector items = new Vector();
    public static Vector chars = new Vector();

    // Finds a character by id, or null when none has it.
    public static Char find(int id) {
        // A linear scan. When ids repeat, the first one added wins.
        for (int i = 0; i < chars.size(); i++) {
            Char c = (Char) chars.elementAt(i);
            if (c.key == id) {
                return c;
            }
        }
        return null;
    }
}
