/**
 * Receiver: reads frames into DataBuffers until the connection ends, then resets the client.
 */
final class ConnectionTask implements Runnable {
    private final NetClient owner;

    ConnectionTask(NetClient owner) {
        this.owner = owner;
    }

    public final void run() {
        try {
            while (owner.active) {
                byte tag = owner.input.readByte();
                // The length is an unsigned two-byte value, so a body holds at most 65535 bytes.
                byte[] data = new byte[owner.input.readUnsignedShort()];
                // Blocks until the whole body has arrived.
                owner.input.readFully(data);
                owner.lastActivityTime = System.currentTimeMillis();
                new DataBuffer(tag, data).close();
            }
        } catch (Exception e) {
            // Any read failure, end of stream included, drops the whole connection.
            owner.reset();
        }
    }
}
