package org.microemu.cldc.sms;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.Vector;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;
import org.microemu.cldc.ClosedConnection;

/**
 * Stand-in for the phone's SMS centre: the "sms" connection that MicroEmulator's Connector opens.
 * It sends text messages only, to an outbox: each sent message's address and text is kept in
 * OUTBOX and appended as a line to the file named by the system property sms.outbox (by default
 * sms-outbox.txt). An address with no number is refused. OPEN holds the connections not yet closed.
 */
public class Connection implements MessageConnection, ClosedConnection {
    public static final Vector OUTBOX = new Vector();
    public static final Vector OPEN = new Vector();
    private String address;

    public javax.microedition.io.Connection open(String name) throws IOException {
        if (!name.startsWith("sms://") || name.length() == "sms://".length()) {
            throw new IOException("no number in " + name);
        }
        Connection connection = new Connection();
        connection.address = name;
        OPEN.addElement(connection);
        return connection;
    }

    public Message newMessage(String type) {
        return newMessage(type, address);
    }

    public Message newMessage(String type, String address) {
        if (!TEXT_MESSAGE.equals(type)) {
            throw new IllegalArgumentException("only text messages are sent");
        }
        Text text = new Text();
        text.address = address;
        return text;
    }

    /**
     * Always 1 here; in WMA a long text counts more segments, and an unsendable one 0.
     */
    public int numberOfSegments(Message message) {
        return 1;
    }

    public Message receive() throws IOException {
        throw new IOException("the outbox receives nothing");
    }

    /**
     * Sends even after close, unlike WMA, which throws IOException.
     */
    public synchronized void send(Message message) throws IOException {
        String line = message.getAddress() + " " + ((TextMessage) message).getPayloadText();
        FileWriter out = new FileWriter(System.getProperty("sms.outbox", "sms-outbox.txt"), true);
        out.write(line + "\n");
        out.close();
        OUTBOX.addElement(line);
    }

    public void setMessageListener(MessageListener listener) throws IOException {
        throw new IOException("the outbox receives nothing");
    }

    public void close() {
        OPEN.removeElement(this);
        address = null;
    }

    static final class Text implements TextMessage {
        String address, payload;
        final Date timestamp = new Date();

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Date getTimestamp() {
            return timestamp;
        }

        public String getPayloadText() {
            return payload;
        }

        public void setPayloadText(String payload) {
            this.payload = payload;
        }
    }
}
