/**
 * The session whose connection the ConnectionCloser watches.
 */
final class Holder {
    /**
     * Peer.attach marks this session ready. Null means no session is watched.
     */
    static Session state;
    static boolean closed;
}
