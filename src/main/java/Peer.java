/**
 * The server's side: each frame it sends is queued as a Message on the dispatcher. Its answer to
 * the greeting makes the session ready.
 */
public final class Peer {
    public static final Dispatcher dispatcher = new Dispatcher();

    public static void attach(byte tag, byte[] data) {
        // Only this tag marks readiness, and only while a session is watched. Every frame, this
        // one included, is still queued.
        if (tag == -27 && Holder.state != null) {
            Holder.state.ready = true;
        }
        Dispatcher.getQueue(dispatcher).addElement(new Message(tag, data));
    }
}
