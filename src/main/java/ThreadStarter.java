public final class ThreadStarter {
    public static void start(String text, String mode, ResultListener listener, ResultListener secondListener) {
        // Each call starts a fresh thread and returns at once.
        new Thread(new Worker(mode, text, mode, listener, secondListener)).start();
    }

    public static void launch() {
        // The same thread cannot be started twice, so a second call throws.
        TaskRunner.instance.thread.start();
    }
}
