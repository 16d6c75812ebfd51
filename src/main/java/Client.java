import java.io.IOException;

/**
 * Writes the game's requests to the session's connection: the login (tag -28) and commands
 * (tag -29), each as UTF strings.
 */
public final class Client {
    public static final byte LOGIN = -28;
    public static final byte COMMAND = -29;
    private static final Client instance = new Client();
    public NetClient net;

    public static Client getInstance() {
        return instance;
    }

    public final void login(String username, String password, String version) throws IOException {
        send(LOGIN, new String[] {username, password, version});
    }

    public final void send(String text) throws IOException {
        send(COMMAND, new String[] {text});
    }

    /**
     * One buffer per request, so a request's strings go out in one frame, in the given order.
     */
    private void send(byte tag, String[] texts) throws IOException {
        DataBuffer buffer = new DataBuffer(tag);
        for (int i = 0; i < texts.length; i++) {
            // writeUTF puts each string's two-byte length first. A string must encode to at most
            // 65535 bytes.
            buffer.dataOut.writeUTF(texts[i]);
        }
        // This only queues the buffer. The sender thread writes it.
        NetClient.send(net, buffer);
    }
}
