/**
 * The start-up job: loads the art of tile 0.
 */
public final class TaskRunner {
    public static TaskRunner instance = new TaskRunner();
    /**
     * StartTest joins this thread to wait for tile 0's art.
     */
    public final Thread thread = Scheduler.begin(new Task(0));
}
