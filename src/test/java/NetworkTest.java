/*
 * Runs the game's network classes against a local GameServer started once per class on a free
 * port. GameMidlet.host and GameMidlet.port point at it, and arrives waits for the server to log a
 * line. The workers are run on the test thread, so each test sees their result when run returns.
 */
import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.util.Vector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Connection, message dispatch, and reconnect, login and commands, against the server stand-in. */
public class NetworkTest {
    private static GameServer server;
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the operating system pick a free port; getLocalPort reads it back.
        server = new GameServer(0);
        new Thread(server).start();
        GameMidlet.host = "127.0.0.1";
        GameMidlet.port = server.server.getLocalPort();
        url = "socket://127.0.0.1:" + GameMidlet.port;
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.server.close();
    }

    /**
     * Polls every 10 ms for up to 300 tries, about 3 s, and returns the final contains check, so a
     * timeout gives false.
     */
    private static boolean arrives(Vector list, Object expected) throws InterruptedException {
        for (int i = 0; i < 300 && !list.contains(expected); i++) {
            Thread.sleep(10);
        }
        return list.contains(expected);
    }

    @Test
    public void socketWorkerConnectsGreetsAndQueuesTheAnswer() throws Exception {
        // The dispatcher queue is static and shared with the other tests, so it is emptied first.
        Vector queue = Dispatcher.getQueue(Peer.dispatcher);
        queue.removeAllElements();
        NetClient client = new NetClient();
        new SocketWorker(client, client, url).run();
        assertTrue(client.active);
        assertFalse(client.connecting);
        assertNotNull(client.socket);
        // The server logs the greeting with tag -27, and the answer is expected on the queue under
        // the same tag.
        assertTrue(arrives(server.received, "-27 greeting"));
        for (int i = 0; i < 300 && queue.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(-27, ((Message) queue.elementAt(0)).tag);
        assertTrue(client.lastActivityTime >= client.startTime);
        // reset is expected to drop the socket.
        client.reset();
        assertNull(client.socket);
    }

    @Test
    public void failedOpenRunsThePendingRequestUnlessCancelled() throws Exception {
        // Binding then closing an ephemeral port gives an address with no listener, so the open
        // fails.
        ServerSocket closed = new ServerSocket(0);
        String nowhere = "socket://127.0.0.1:" + closed.getLocalPort();
        closed.close();
        NetClient client = new NetClient();
        client.pendingRequest = new PendingRequest(client);
        new SocketWorker(client, client, nowhere).run();
        // The failed open is expected to run the pending request once and leave the client
        // inactive.
        assertEquals(1, client.retryCount);
        assertFalse(client.active);

        // Sets the static cancel flag after 200 ms, while the second run is still under way. The
        // retry count is then expected to stay at 1.
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                }
                NetClient.cancelled = true;
            }
        }.start();
        new SocketWorker(client, client, nowhere).run();
        assertEquals(1, client.retryCount);
        // The cancel flag is static, so it is reset for the other tests.
        NetClient.cancelled = false;
    }

    @Test
    public void closerDropsAConnectionStillOpenAndRestartsItsTask() throws Exception {
        Session session = new Session();
        session.connect(GameMidlet.host, GameMidlet.port);
        assertTrue(session.connected);
        // connect is expected to publish the session in Holder.state for ConnectionCloser to find.
        assertSame(session, Holder.state);
        Thread closer = new Thread(new ConnectionCloser(new Holder()));
        closer.start();
        // Interrupting at once exercises the closer's interrupted path. join waits for it to
        // finish before the checks.
        closer.interrupt();
        closer.join();
        assertTrue(Holder.closed);
        assertFalse(session.connected);
        assertFalse(session.ready);
        // The session's task is expected to have been started again after the close.
        assertNotEquals(Thread.State.NEW, session.task.getState());
    }

    @Test
    public void dispatchWorkerDrainsTheQueueInOrderWhileActive() throws Exception {
        Dispatcher task = new Dispatcher();
        Thread worker = new Thread(new DispatchWorker(task));
        DispatchCallback seen = new DispatchCallback();
        Dispatcher.setCallback(task, seen);
        Message first = new Message((byte) 1, new byte[0]);
        Message second = new Message((byte) 2, new byte[0]);
        Dispatcher.getQueue(task).addElement(first);
        Dispatcher.getQueue(task).addElement(second);
        // While active is false, the queued messages are expected to wait; the 50 ms sleep checks
        // that none is dispatched.
        task.active = false;
        worker.start();
        Thread.sleep(50);
        assertEquals(0, seen.count);
        task.active = true;
        for (int i = 0; i < 300 && seen.count < 2; i++) {
            Thread.sleep(10);
        }
        assertEquals(2, seen.count);
        // Both messages are expected in order, so the last one seen is the second.
        assertSame(second, seen.last);
        assertTrue(Hooks.lastDispatch > 0);
        // Clearing running lets the worker loop end, so join returns.
        task.running = false;
        worker.join();
    }

    @Test
    public void updateCheckerLogsInAndSendsThePendingOrAConfiguredCommand() throws Exception {
        Account.username = "tester";
        Account.password = "pw";
        Config.command = "look";
        // The game state and account fields are static and are read by UpdateChecker.run.
        Game.state = GameStates.EXIT;
        Session session = new Session();
        new UpdateChecker(session).run();
        assertTrue(session.connected);
        assertEquals(Session.sessionId, GameMidlet.sessionId);
        // The server is expected to log the login as -28 with the user name, then the pending
        // command as -29.
        assertTrue(arrives(server.received, "-28 tester"));
        assertTrue(arrives(server.received, "-29 look"));

        // With no pending command, the only non-empty entry in commands, "map", is expected to be
        // sent.
        Config.command = "";
        Config.getInstance().commands = new String[] {null, "", "map"};
        new UpdateChecker(session).run();
        assertTrue(arrives(server.received, "-29 map"));
        Config.getInstance().commands = null;
        Game.state = 0;
    }
}
