/**
 * Executes its id, printing any Exception, then requests garbage collection, refreshes the display
 * if the config is enabled, resets Scheduler, clears its running flag and finishes Progress.
 */
public final class Task implements Runnable {
  private final int id;

  Task(final int id) {
    this.id = id;
  }

  public final void run() {
    try {
      TaskExecutor.execute(
          id
      );
    } catch(final Exception e) {
      e.printStackTrace();
    }
    System.gc();
    if(AppConfig.getInstance()
      .enabled) {
      Display.getInstance().refresh();
    }
    Scheduler.reset();
    Scheduler.running = false;
    Progress.finish();
  }
}
