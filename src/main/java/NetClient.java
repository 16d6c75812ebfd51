import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;
import javax.microedition.io.SocketConnection;

/**
 * One connection to the game server. A frame is a tag byte, a two-byte length and the bytes; the
 * sender (this client's run) writes the queued buffers in order while the client is active.
 */
public final class NetClient implements Runnable {
    public static boolean cancelled;
    public boolean connecting, active;
    public SocketConnection socket;
    public DataInputStream input;
    private DataOutputStream output;
    public Thread receiveThread;
    public long startTime, lastActivityTime;
    public int retryCount;
    public PendingRequest pendingRequest;
    /**
     * Guarded by its own monitor. send and run both lock it.
     */
    private final Vector outbox = new Vector();

    public static void setOutput(NetClient client, DataOutputStream output) {
        client.output = output;
    }

    public static Runnable createSender(NetClient client) {
        return client;
    }

    public static void send(NetClient client, DataBuffer buffer) {
        synchronized (client.outbox) {
            client.outbox.addElement(buffer);
            // Wakes the sender at once instead of after its 100 ms wait.
            client.outbox.notify();
        }
    }

    public final void run() {
        try {
            while (active) {
                DataBuffer buffer;
                synchronized (outbox) {
                    if (outbox.size() == 0) {
                        // The timed wait rechecks active at least every 100 ms, so clearing it
                        // stops the sender.
                        outbox.wait(100L);
                        continue;
                    }
                    // Taken in the order sent. The write happens outside the lock, so send never
                    // waits on I/O.
                    buffer = (DataBuffer) outbox.elementAt(0);
                    outbox.removeElementAt(0);
                }
                byte[] data = buffer.byteOut.toByteArray();
                output.writeByte(buffer.tag);
                // The body must stay within 65535 bytes, the limit of the receiver's unsigned
                // two-byte length.
                output.writeShort(data.length);
                output.write(data);
                output.flush();
                buffer.close();
            }
        } catch (Exception e) {
            // Any write failure drops the connection, and the buffer in hand is lost.
            reset();
        }
    }

    // Drops the connection: closes the socket and clears the state and the queue.
    public final void reset() {
        // active goes false first, so both loops end at their next check.
        active = false;
        connecting = false;
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception e) {
        }
        socket = null;
        // Queued buffers are dropped, not resent.
        outbox.removeAllElements();
    }
}
