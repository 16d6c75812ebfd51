/**
 * Handles the dispatched messages: keeps the last and counts them.
 */
public final class DispatchCallback {
    public Message last;
    public int count;

    public final void handle(Message message) {
        last = message;
        // Never reset, so count is a running total.
        count++;
    }
}
