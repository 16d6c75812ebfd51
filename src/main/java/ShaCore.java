import java.util.Hashtable;

/**
 * Keeps boxes under their boxed short values.
 */
public final class ShaCore extends Hashtable {

    public final void store(Object key, Object box) {
        put(key, box);
    }

    /**
     * A plain lookup that gives null when nothing is stored under key.
     */
    public final Object boxShort(Object key) {
        return get(key);
    }
}
