import java.util.Hashtable;

/**
 * Images by tile index, as strings.
 */
public final class Resources {
    /**
     * Keys are tile indexes as strings, so lookups must use the same text form.
     */
    public static Hashtable images = new Hashtable();
}
