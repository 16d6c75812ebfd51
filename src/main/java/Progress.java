/**
 * A static completion percentage; finish sets it to 100.
 */
public final class Progress {
    public static int percent;

    public static void finish() {
        percent = 100;
    }
}
