/*
 * Waits a fixed delay, then force-closes the shared connection kept in Holder's static state if it
 * is still marked connected. It then clears the state flags and starts the task again.
 */
import javax.microedition.io.Connection;

final class ConnectionCloser implements Runnable
{
    private final Holder holder;

    ConnectionCloser(Holder holder)
    {
        this.holder = holder;
    }

    // Waits 20 seconds, then drops the connection if it is still open and restarts the task.
    public final void run()
    {
        // An interrupt only shortens the wait; the connected check still follows.
        try
        {
            Thread.sleep(20000L);
        }
        catch (InterruptedException e)
        {
        }

        if (Holder.state.connected)
        {
            try
            {
                ((Connection) Holder.state.connection).close();
            }
            catch (Exception e)
            {
            }

            // The flags are cleared before start() so the state already shows disconnected when
            // the task runs again.
            Holder.closed = true;
            Holder.state.connected = false;
            Holder.state.ready = false;
            Holder.state.task.start();
        }
    }
}
