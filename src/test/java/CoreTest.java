/*
 * Checks resource loading, licence signatures, entry linking, short-code boxes, table lookups,
 * record wrapping, versions, settings and digests. loadInHost writes a file into a TemporaryFolder
 * and loads it through MicroEmulator's MIDletClassLoader, so ResourceDecryptor runs in the host's
 * loader. The other tests call the game classes directly.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.microemu.app.classloader.MIDletClassLoader;
import org.microemu.app.classloader.MIDletClassLoaderConfig;
import org.microemu.app.util.MIDletResourceLoader;

/** Resources, licence, entries, short codes, tables and records. */
public class CoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Copies the stream one byte at a time until read returns -1, so it works on any InputStream
     * whatever its available() reports.
     */
    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0;) {
            out.write(b);
        }
        return out.toByteArray();
    }

    // Loads the resource through ResourceDecryptor as the host loads the game: from the MIDlet's
    // class loader, which finds the game's resources, here as in a compressed archive, whose stream
    // counts one byte available at a time.
    private byte[] loadInHost(String name, byte[] content) throws Exception {
        // Each call gets a fresh folder from the rule, so names never clash between calls.
        final File dir = folder.newFolder();
        new FileOutputStream(new File(dir, name)).write(content);
        MIDletClassLoader loader = new MIDletClassLoader(getClass().getClassLoader());
        loader.configure(new MIDletClassLoaderConfig(), true);
        loader.disableClassPreporcessing(org.microemu.Injected.class);
        // Adding the compiled game classes lets this loader define ResourceDecryptor itself,
        // rather than delegating to the test's loader.
        loader.addURL(new File("target/classes").toURI().toURL());
        // Any path under the archive: URL opens the file of that name in dir.
        loader.addURL(new URL(null, "archive:/", new URLStreamHandler() {
            protected URLConnection openConnection(final URL url) {
                return new URLConnection(url) {
                    public void connect() {
                    }

                    public InputStream getInputStream() throws IOException {
                        return new FileInputStream(new File(dir, url.getPath())) {
                            public int available() throws IOException {
                                return Math.min(1, super.available());
                            }
                        };
                    }
                };
            }
        }));
        // Points MicroEmulator's resource loading at this loader, so resource lookups from the
        // MIDlet's classes resolve through the archive URL.
        MIDletResourceLoader.classLoader = loader;
        // Reflection is needed because the class returned here is a separate copy, not the one
        // this test compiled against. Only byte[] crosses the loaders.
        return (byte[]) loader.loadClass("ResourceDecryptor").getMethod("loadResource", String.class)
                .invoke(null, "/" + name);
    }

    @Test
    public void resourcesLoadPlainAndKeepWhatTheyCannotDecrypt() throws Exception {
        byte[] plain = "plain text, long enough to pass for a header and a MAC".getBytes();
        assertArrayEquals(plain, loadInHost("plain.txt", plain));
        // A 46-byte blob, 4 + 32 + 10, that starts with the ENC1 tag is expected back byte for
        // byte.
        byte[] sealed = new byte[4 + 32 + 10];
        System.arraycopy("ENC1".getBytes(), 0, sealed, 0, 4);
        assertArrayEquals(sealed, loadInHost("sealed.bin", sealed));
        // A missing resource gives null from both loadResource and openResource.
        assertNull(ResourceDecryptor.loadResource("/no/such/file"));
        assertNull(ResourceDecryptor.openResource("/no/such/file"));
        // A resource outside the game, the JDK's own Object.class, is expected to stream exactly
        // as Class.getResourceAsStream gives it.
        assertArrayEquals(read(Object.class.getResourceAsStream("Object.class")),
                read(ResourceDecryptor.openResource("/java/lang/Object.class")));
    }

    @Test
    public void licenceCodesWithoutAValidSignatureAreRefused() {
        // Pins HmacSha256 to a fixed key, message and expected hex digest before Verifier relies
        // on it.
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
                Hex.encode(HmacSha256.compute("Jefe".getBytes(), "what do ya want for nothing?".getBytes())));
        // decode is expected to refuse a code with no separator, a code signed with a different
        // key, and a blank 32-byte signature.
        assertNull(Verifier.decode("player"));
        assertNull(Verifier.decode("player|" + Hex.encode(HmacSha256.compute("other".getBytes(), "player".getBytes()))));
        assertNull(Verifier.decode("player|" + Hex.encode(new byte[32])));
    }

    @Test
    public void entriesLinkToTheirCharacters() {
        // Registering char 42 in Catalog.chars lets an entry with key 42 find it. The player's own
        // key links to Char.myChar().
        Char other = new Char(42);
        Catalog.chars.addElement(other);
        Entry mine = new Entry(Char.myChar().key, (byte) 1, "me", true);
        Entry theirs = new Entry(42, (byte) 6, "them", false);
        assertSame(Char.myChar(), mine.link);
        assertSame(other, theirs.link);
        // The test pins the code computed for each entry and the id computed for keys 5 and 7.
        assertEquals(1182, mine.code);
        assertEquals(1119, theirs.code);
        assertEquals(676, new Entry(5, 0, 0, "x", 0, false).id);
        assertEquals(0, new Entry(7, 0, 0, "x", 0, false).id);

        Catalog.items.addElement(mine);
        Catalog.items.addElement(theirs);
        // clearAll(42) is expected to unlink only entries keyed 42. relink then finds both
        // characters again from the catalogs.
        Entry.clearAll(42);
        assertNull(theirs.link);
        Entry.relink();
        assertSame(other, theirs.link);
        assertSame(Char.myChar(), mine.link);

        // After dispatch, wrap finds the entry by its short key 42. Key 43 was never dispatched,
        // so wrap gives null.
        Dispatcher.dispatch(theirs);
        assertSame(theirs, Dispatcher.wrap((short) 42));
        assertNull(Dispatcher.wrap((short) 43));
    }

    @Test
    public void shortCodesMapThroughTheirBoxes() {
        ShortBox box = new ShortBox();
        box.value = 12;
        box.mappedValue = 34;
        // apply registers the box, so unwrap maps 12 to 34. An unregistered code gives null from
        // wrap.
        ShaDispatch.apply(box);
        assertEquals(34, ShaDispatch.unwrap((short) 12));
        assertNull(ShaDispatch.wrap((short) 13));
        // wrap is expected to cast whatever is stored to a box, so a plain string stored under 14
        // throws ClassCastException.
        ShaDispatch.core.store(Short.valueOf((short) 14), "not a box");
        try {
            ShaDispatch.wrap((short) 14);
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void tablesLookUpTheirEntries() {
        Lookup lookup = new Lookup();
        // getValue is expected to throw NullPointerException while third is unset.
        try {
            lookup.getValue();
            fail();
        } catch (NullPointerException expected) {
        }
        lookup.third = new Table();
        lookup.third.entries = new KeyTable(3).table;
        lookup.third.entries[1] = new TableEntry();
        lookup.third.entries[1].value = 99;
        lookup.index = 1;
        assertEquals(99, lookup.getValue());
        // Index 1 is filled and index 2 is out of bounds, so KeyTable(3) yields a table of length
        // 2.
        lookup.index = 2;
        try {
            lookup.getValue();
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        // Each mode gives its own table length, and mode 4 gives none.
        assertEquals(8, new KeyTable(0).table.length);
        assertEquals(18, new KeyTable(1).table.length);
        assertEquals(10, new KeyTable(2).table.length);
        assertNull(new KeyTable(4).table);
        // The character table is passed to the mappers; the expected results are fixed per input
        // character.
        char[] chars = "._________x".toCharArray();
        assertEquals('9', KeyTable.normalize('x', chars));
        assertEquals('0', Coordinates.mapZero('_', chars));
        assertEquals('.', Coordinates.mapDot('.', chars));
        assertEquals('a', Coordinates.mapDot('a', chars));
    }

    @Test
    public void recordsSplitTheirTextToTheWidth() throws Exception {
        // The emulator must be running before Record can measure text with a Font.
        Emulator.start();
        String text = "the quick brown fox jumps over the lazy dog again and again until the line runs out";
        Record record = new Record((byte) -3, text, "short", null, null, (short) 0);
        assertTrue(record.names.length > 1);
        StringBuffer joined = new StringBuffer();
        javax.microedition.lcdui.Font font = javax.microedition.lcdui.Font.getFont(
                javax.microedition.lcdui.Font.FACE_SYSTEM, javax.microedition.lcdui.Font.STYLE_BOLD,
                javax.microedition.lcdui.Font.SIZE_SMALL);
        // Each line is measured in the bold small system font, the same font TextSplitters.primary
        // uses, and must fit 155 px. The text has single spaces only, so rejoining the lines with
        // spaces must give it back exactly.
        for (int i = 0; i < record.names.length; i++) {
            assertTrue(font.stringWidth(record.names[i]) <= 155);
            joined.append(i > 0 ? " " : "").append(record.names[i]);
        }
        assertEquals(text, joined.toString());
        assertArrayEquals(new String[] {"short"}, record.labels);
        assertEquals(-3, record.code);
    }

    @Test
    public void versionsSettingsAndDigests() {
        VersionRecord record = new VersionRecord();
        record.code = 20;
        // Code 20 is expected to count as newer than version 1, and code 19 not.
        assertTrue(new VersionInfo(1).isNewer(record));
        record.code = 19;
        assertFalse(new VersionInfo(1).isNewer(record));

        Settings settings = new Settings((short) 1, (short) 7, 3, 0, 10, 0);
        // Settings sharing the same second short (7) share one cursor, and a different one (8)
        // gets its own.
        assertSame(settings.cursor, new Settings((short) 2, (short) 7, 0, 0).cursor);
        assertNotSame(settings.cursor, new Settings((short) 2, (short) 8, 0, 0).cursor);
        assertEquals(1, settings.stepX);
        // After update(5, -5), both steps are expected to become -2.
        settings.update(5, -5);
        assertEquals(-2, settings.stepX);
        assertEquals(-2, settings.stepY);

        // Pins Sha256 to a fixed expected digest of "abc".
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                Hex.encode(Sha256.sha256("abc".getBytes())));
    }
}
