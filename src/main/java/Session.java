import javax.microedition.lcdui.Image;

public final class Session {
    public Image image = null;
    public long timeOffset = 0L;
    public long startTime;
    public int counter;
    public byte flag;
    public boolean connected, connecting, ready;
    public Object connection;
    public NetClient client;
    // Reports the state again when the ConnectionCloser drops the connection.
    public Thread task;
    public static int sessionId;

    public Session() {
        super();
        // Milliseconds since the epoch, captured once when the session is created.
        startTime = System.currentTimeMillis();
    }

    public final void close() {
        if (client != null) {
            client.reset();
        }
        connected = false;
        ready = false;
    }

    // Opens the connection and greets the server; a success gets a new session id and a closer
    // that drops the connection after 20 seconds.
    public final void connect(String host, int port) {
        connecting = true;
        client = new NetClient();
        client.pendingRequest = new PendingRequest(client);
        Client.getInstance().net = client;
        new SocketWorker(client, client, "socket://" + host + ":" + port).run();
        connected = client.socket != null && !client.connecting;
        connecting = false;
        if (connected) {
            connection = client.socket;
            sessionId = ++counter;
            task = new Thread(new StatusTask(client));
            Holder.state = this;
            Holder.closed = false;
            new Thread(new ConnectionCloser(new Holder())).start();
        }
    }

    public static void sleep(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }
}
