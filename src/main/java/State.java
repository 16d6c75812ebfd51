/**
 * One static flag, hidden, which stays false until something sets it.
 */
public final class State {
    public static boolean hidden;
}
