import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

/**
 * Stand-in for the game's server, which is not part of this client: a plain TCP server on
 * loopback that speaks the client's framing (a tag byte, a two-byte length, the bytes). It answers
 * the greeting (tag -27) with the connection's number, the login (tag -28) with the name it
 * carried, and every other message with its own tag and bytes. What it receives is printed and
 * kept in received.
 */
public final class GameServer implements Runnable {
    public final ServerSocket server;
    public final Vector received = new Vector();
    private int connections;

    public GameServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("localhost"));
    }

    public static void main(String[] args) throws IOException {
        GameServer stub = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 7777);
        System.out.println("game server stand-in on port " + stub.server.getLocalPort());
        stub.run();
    }

    public void run() {
        try {
            while (true) {
                final Socket socket = server.accept();
                final int number = ++connections;
                new Thread() {
                    public void run() {
                        serve(socket, number);
                    }
                }.start();
            }
        } catch (IOException e) {
            // closed
        }
    }

    private void serve(Socket socket, int number) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            while (true) {
                byte tag = in.readByte();
                byte[] data = new byte[in.readUnsignedShort()];
                in.readFully(data);
                DataInputStream body = new DataInputStream(new ByteArrayInputStream(data));
                String text = tag == -27 ? "greeting" : body.readUTF();
                received.addElement(tag + " " + text);
                System.out.println("connection " + number + " received tag " + tag + ": " + text);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                DataOutputStream answer = new DataOutputStream(bytes);
                if (tag == -27) {
                    answer.writeInt(number);
                } else if (tag == -28) {
                    answer.writeUTF(text);
                } else {
                    answer.write(data);
                }
                out.writeByte(tag);
                out.writeShort(bytes.size());
                bytes.writeTo(out);
                out.flush();
            }
        } catch (IOException e) {
            System.out.println("connection " + number + " closed");
        }
    }
}
