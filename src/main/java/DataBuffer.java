/*
 * Wraps a tagged byte payload for either writing or reading, depending on the constructor: one
 * builds a DataOutputStream over a growing byte array, the other a DataInputStream over given
 * bytes. close shuts whichever streams exist and ignores IO errors.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataBuffer {
    public byte tag;
    ByteArrayOutputStream byteOut = null;
    DataOutputStream dataOut = null;
    private ByteArrayInputStream byteIn = null;
    DataInputStream dataIn = null;

    public DataBuffer() {
    }

    public DataBuffer(byte b) {
        this.tag = b;
        this.byteOut = new ByteArrayOutputStream();
        this.dataOut = new DataOutputStream(this.byteOut);
    }

    /**
     * Also passes the tag and the same array to Peer.attach.
     */
    public DataBuffer(byte b, byte[] data) {
        this.tag = b;
        this.byteIn = new ByteArrayInputStream(data);
        this.dataIn = new DataInputStream(this.byteIn);
        Peer.attach(b, data);
    }

    public final DataInputStream getDataIn() {
        return this.dataIn;
    }

    public final void close() {
        try {
            if (this.dataIn != null) {
                this.dataIn.close();
            }
            // Null after the reading or empty constructor, so only the reader closes.
            if (this.dataOut == null) {
                return;
            }
            this.dataOut.close();
        } catch (IOException unused) {
        }
    }
}
