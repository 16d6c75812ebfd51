import java.util.Hashtable;

/**
 * Gives the one Cursor kept for each short id, making it on first use.
 */
public final class CursorSource {
    private final Hashtable cursors = new Hashtable();

    public final Cursor fetch(short id) {
        // Short compares by value, so equal ids share one key.
        Short key = new Short(id);
        Cursor cursor = (Cursor) cursors.get(key);
        if (cursor == null) {
            cursor = new Cursor();
            cursors.put(key, cursor);
        }
        return cursor;
    }
}
