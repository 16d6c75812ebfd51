/**
 * Holds a count, timestamp and ready flag as shared, mutable static state.
 */
public final class Defaults {
    public static int count;
    public static long timestamp;
    public static boolean ready;
}
