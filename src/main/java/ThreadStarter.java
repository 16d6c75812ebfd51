/**
 * Starts background threads: one that sends a text message through SmsSender with its two
 * callbacks, or the shared TaskRunner thread.
 */
public final class ThreadStarter {
    public static void start(String text, String address, SendCallback sentCallback, SendCallback failedCallback) {
        new Thread(new SmsSender(address, text, address, sentCallback, failedCallback)).start();
    }

    public static void launch() {
        TaskRunner.instance.thread.start();
    }
}
