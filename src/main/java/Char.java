import java.util.Vector;

/**
 * A character of the game; its registry key is its id. myChar is the player's own.
 */
public final class Char extends Registry {
    /**
     * Id 0. It is made when the class loads, so myChar never returns null.
     */
    private static Char me = new Char(0);
    // Whether the player's character can act.
    public static boolean ready = true;
    public int x, y;
    public boolean isDead;
    public final Vector events = new Vector();

    public Char(int id) {
        key = id;
    }

    public static Char myChar() {
        return me;
    }

    public final void dispatch(Event event) {
        events.addElement(event);
    }

    // Handles the queued events by dropping them.
    public final void dispatch() {
        // dispatch(Event) only queues events. Here they are dropped unread.
        events.removeAllElements();
    }
}
