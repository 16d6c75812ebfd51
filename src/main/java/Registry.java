/**
 * Abstract base with an integer key, four shared static Entry instances created at class load, and
 * two dispatch hooks that subclasses must implement.
 */
public abstract class Registry {

    public static Entry primary = new Entry();
    public static Entry secondary = new Entry();
    public static Entry tertiary = new Entry();
    public static Entry quaternary = new Entry();

    public int key;

    // The current registry: the player's own character.
    public static Registry lookup() {
        return Char.myChar();
    }

    public abstract void dispatch(final Event event);

    public abstract void dispatch();

}
