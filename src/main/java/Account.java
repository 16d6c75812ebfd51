/**
 * Static login name and password, empty until the MIDlet start-up sets them.
 */
public final class Account {
    public static String username = "";
    public static String password = "";
}
