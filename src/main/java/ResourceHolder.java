/**
 * Groups item, slot and code arrays with a timestamp and a creation time in milliseconds.
 */
public final class ResourceHolder {
    public Item[] items;
    public Slot[] slots;
    public short[] codes;
    public long timestamp = 0L;
    public long startTime = System.currentTimeMillis();
}
