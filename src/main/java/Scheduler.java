/**
 * Whether a background job is running, and which.
 */
public final class Scheduler {
    public static boolean running;
    public static Runnable job;

    // Marks the job running and gives the thread that runs it.
    public static Thread begin(Runnable runnable) {
        running = true;
        job = runnable;
        // The thread is not started here. The caller starts it.
        return new Thread(runnable);
    }

    public static void reset() {
        job = null;
    }
}
