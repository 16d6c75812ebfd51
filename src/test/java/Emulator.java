import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.j2se.J2SEDevice;

/**
 * Sets up MicroEmulator's device once, as its Headless start does, with the RMS in memory, and
 * makes the GameMidlet the program's MIDlet.
 */
final class Emulator {
    /**
     * Set only inside the synchronized start, so the device is set up once per JVM.
     */
    private static boolean ready;

    static synchronized void start() throws Exception {
        if (ready) {
            return;
        }
        // Headless keeps its Common private, so it is read through reflection to reuse its set-up
        // without a window.
        Field field = Headless.class.getDeclaredField("emulator");
        field.setAccessible(true);
        Common common = (Common) field.get(new Headless());
        // Record stores stay in memory, so preferences such as indLanguage do not outlast the run.
        common.initParams(new ArrayList(Arrays.asList(new String[] {"--rms", "memory"})),
                new DeviceEntry("Default device", null, "org/microemu/device/default/device.xml", true, false),
                J2SEDevice.class);
        MIDletContext context = new MIDletContext();
        // The context is attached to this thread before the MIDlet is built, and registered after.
        MIDletBridge.setThreadMIDletContext(context);
        GameMidlet.instance = new GameMidlet();
        MIDletBridge.registerMIDletContext(context);
        GameMidlet.mainScreen = new Canvas();
        ready = true;
    }

    // The screen shown, once the display shows the one expected (or one of that class) or two
    // seconds have passed.
    static Displayable shown(Object expected) throws InterruptedException {
        Display display = Display.getDisplay(GameMidlet.instance);
        // 200 tries of 10 ms come to about two seconds.
        for (int i = 0; i < 200; i++) {
            Displayable current = display.getCurrent();
            if (current == expected || expected instanceof Class && ((Class) expected).isInstance(current)) {
                break;
            }
            Thread.sleep(10);
        }
        // Returns whatever is current, even after a timeout, so callers check the result
        // themselves.
        return display.getCurrent();
    }
}
