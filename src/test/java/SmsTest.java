/*
 * Sends texts through ThreadStarter.start with two callbacks that set flags, then waits until one
 * flag is set and Connection.OPEN is empty. JUnit makes a new instance per test, so the flags
 * start false each time.
 */
import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import org.junit.Test;
import org.microemu.cldc.sms.Connection;

/** Sending an SMS through the SMS centre stand-in. */
public class SmsTest {
    private final boolean[] called = new boolean[2];

    private void send(String text, String address) throws InterruptedException {
        ThreadStarter.start(text, address, new SendCallback("sent") {
            public void call() {
                called[0] = true;
            }
        }, new SendCallback("failed") {
            public void call() {
                called[1] = true;
            }
        });
        // Waits up to 300 × 10 ms, about 3 s, for a callback and for every connection to close.
        for (int i = 0; i < 300 && (!called[0] && !called[1] || !Connection.OPEN.isEmpty()); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void textReachesTheOutboxAndOnlyTheSentCallbackRuns() throws Exception {
        File outbox = File.createTempFile("outbox", ".txt");
        // The sms.outbox property is expected to name the file where the sent line is written.
        System.setProperty("sms.outbox", outbox.getPath());
        send("hello", "sms://5550100");
        assertTrue(called[0]);
        assertFalse(called[1]);
        assertTrue(Connection.OUTBOX.contains("sms://5550100 hello"));
        assertEquals("sms://5550100 hello", new BufferedReader(new FileReader(outbox)).readLine());
        assertTrue(Connection.OPEN.isEmpty());
    }

    @Test
    public void refusedAddressRunsOnlyTheFailedCallback() throws Exception {
        // An address with no number is expected to be refused, so only the failed callback runs.
        send("hello", "sms://");
        assertFalse(called[0]);
        assertTrue(called[1]);
    }
}
