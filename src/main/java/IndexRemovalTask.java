/**
 * Runnable that clamps a stored index into the item list's range and passes it to
 * IndexedStore.handleIndex. It then refreshes the display when enabled and resets the scheduler,
 * even if handling threw.
 */
public final class IndexRemovalTask implements Runnable {

    private final int index;

    IndexRemovalTask(int index) {
        this.index = index;
    }

    public final void run() {
        int i;
        try {
            // Clamp the index into the bounds of the item list
            i = index;
            if (i < 0) i = 0;
            // With an empty list, the index ends as -1.
            if (i >= IndexedStore.items.size())
                i = IndexedStore.items.size() - 1;
            IndexedStore.handleIndex(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if (AppConfig.getInstance().enabled) {
            Display.getInstance().refresh();
        }
        Scheduler.reset();
        Scheduler.running = false;
    }
}
