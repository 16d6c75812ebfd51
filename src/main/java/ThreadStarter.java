public final class ThreadStarter {
    public static void start(String text, String mode, SendCallback listener, SendCallback secondListener) {
        // Each call starts a fresh thread and returns at once.
        new Thread(new SmsSender(mode, text, mode, listener, secondListener)).start();
    }

    public static void launch() {
        // The same thread cannot be started twice, so a second call throws.
        TaskRunner.instance.thread.start();
    }
}
