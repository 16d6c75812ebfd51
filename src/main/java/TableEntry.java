/**
 * Wraps one public int value, which starts at zero.
 */
public final class TableEntry {
    public int value;
}
