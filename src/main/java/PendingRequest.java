/**
 * Runs when a connection attempt fails: counts the retry.
 */
public final class PendingRequest {
    private final NetClient client;

    public PendingRequest(NetClient client) {
        this.client = client;
    }

    public final void execute() {
        // The count is never reset here.
        client.retryCount++;
    }
}
