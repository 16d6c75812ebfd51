/**
 * A frame received from the server.
 */
public final class Message {
    public final byte tag;
    public final byte[] data;

    public Message(byte tag, byte[] data) {
        this.tag = tag;
        // The array is kept, not copied, so later changes to it show here.
        this.data = data;
    }
}
