/**
 * Reports a connection attempt on the status line: connecting until it ends, then online or
 * offline.
 */
final class StatusTask implements Runnable {
    private final NetClient client;

    StatusTask(NetClient client) {
        this.client = client;
    }

    public final void run() {
        Game.status = TextResources.connecting;
        try {
            // Polls every 100 ms and always sleeps once, even if the attempt had already ended.
            do {
                Thread.sleep(100L);
            } while (client.connecting);
        } catch (InterruptedException e) {
        }
        // An interrupt ends the wait early, and the result then reflects the client at that
        // moment.
        Game.status = client.active && client.socket != null ? TextResources.online : TextResources.offline;
    }
}
