/*
 * Opens a socket connection on a worker thread and wires its data streams into the owning
 * NetClient. It then starts sender, receiver and status threads and sends an initial one-byte
 * buffer. On any failure it waits briefly and, unless cancelled, resets the owner and reruns its
 * pending request.
 */
import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

final class SocketWorker
        implements Runnable {
    private final String url;
    private NetClient owner;
    private final NetClient callback;

    SocketWorker(NetClient callback,
            NetClient owner,
            String url) {
        this.callback = callback;
        this.owner = owner;
        this.url = url;
    }

    public final void run() {
        // Cleared at the start of each attempt, so only a cancel raised during this attempt stops
        // the retry below.
        NetClient.cancelled = false;
        new Thread(new StatusTask(callback))
                .start();
        owner.connecting = true;
        // The blocking open below yields to other threads.
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        owner.active = true;
        try {
            // An exception from here through the first send lands in the catch.
            owner.socket = (SocketConnection) Connector.open(url);
            NetClient.setOutput(owner,
                    owner.socket
                    .openDataOutputStream());
            owner.input = owner.socket
                    .openDataInputStream();
            new Thread(NetClient.createSender(owner))
                    .start();
            owner.receiveThread = new Thread(new ConnectionTask(owner));
            owner.receiveThread.start();
            // Timing and the retry counter are reset only once both streams and threads exist.
            owner.startTime = System.currentTimeMillis();
            owner.lastActivityTime = System.currentTimeMillis();
            owner.retryCount = 0;
            NetClient.send(owner,
                    new DataBuffer((byte) -27));
            owner.connecting = false;
            return;
        } catch (Exception ex) {
            try {
                // The half-second pause spaces out a failed attempt and its rerun.
                Thread.sleep(500L);
            } catch (InterruptedException ie) {}
            // Connection failed: unless cancelled, reset and run the pending request
            if (!NetClient.cancelled
                    && owner.pendingRequest
                    != null) {
                AppController.update();
                owner.reset();
                owner.pendingRequest.execute();
            }
            return;
        }
    }
}
