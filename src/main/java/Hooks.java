public final class Hooks {
    // When the last message was dispatched.
    public static long lastDispatch;

    public static void beforeDispatch() {
        // Runs on the dispatch thread, once before each message.
        lastDispatch = System.currentTimeMillis();
    }
}
