public final class ScreenManager {
    // Empties the item list before a reconnect.
    public static void reset() {
        Game.panel.clearItems((byte) 1, 0);
    }
}
