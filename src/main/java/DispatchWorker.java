/**
 * Polls a Dispatcher's queue. While task.running stays true and task.active is set, each pass
 * takes messages from index 0 one at a time and hands each to Dispatcher.dispatch, then sleeps 10
 * ms. The constructor registers a new DispatchCallback with the dispatcher. Any exception is
 * printed and the loop continues.
 */
final class DispatchWorker
        implements Runnable {
    final Dispatcher task;

    public DispatchWorker(Dispatcher task) {
        this.task = task;
        Dispatcher.setCallback(task,
                new DispatchCallback());
    }

    @Override
    public final void run() {
        while (task.running) {
            try {
                if (task.active) {
                    // Drain every pending message before sleeping again
                    while (Dispatcher.getQueue(task)
                            .size() > 0) {
                        Hooks.beforeDispatch();
                        Message element = (Message) Dispatcher.getQueue(task)
                                .elementAt(0);
                        Dispatcher.getQueue(task)
                                .removeElementAt(0);
                        Dispatcher.dispatch(task,
                                element);
                    }
                }
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException interruptedException) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
