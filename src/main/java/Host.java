/**
 * Hosts the screen effect that is playing.
 */
public final class Host {
    /**
     * Painter only draws and repaints for an effect equal to this id.
     */
    public static int effect;

    public static void begin(int id) {
        effect = id;
    }
}
