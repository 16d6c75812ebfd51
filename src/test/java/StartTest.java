/*
 * Checks the start-up screens, the text input box and the background jobs in a running emulator.
 * Emulator.start runs once for the class, and Emulator.shown waits for the screen each step
 * expects.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;
import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {
    @BeforeClass
    public static void device() throws Exception {
        Emulator.start();
    }

    @Test
    public void driverShowsLanguageScreenUntilOneIsChosen() throws Exception {
        // Resets the static counter so the seventh run is the one that shows the language screen.
        Driver.counter = 0;
        for (int i = 0; i < 6; i++) {
            new Driver().run();
        }
        assertNull(Screens.languageScreen);
        new Driver().run();
        assertSame(Screens.languageScreen, Emulator.shown(Screens.languageScreen));
        // Choosing index 1 is expected to store 2 under indLanguage and return to the main screen.
        Screens.languageScreen.setSelectedIndex(1, true);
        Screens.languageScreen.commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, Screens.languageScreen);
        assertEquals(2, Prefs.getInt("indLanguage"));
        assertSame(GameMidlet.mainScreen, Emulator.shown(GameMidlet.mainScreen));
        Screens.languageScreen.show();
        Emulator.shown(Screens.languageScreen);
        // Once a language is stored, a new run is expected to leave the language screen for the
        // main screen.
        new Driver().run();
        assertSame(GameMidlet.mainScreen, Emulator.shown(GameMidlet.mainScreen));
    }

    private static void answer(String label, String typed) throws Exception {
        // Opens the text box, types the value and fires a command with the given label. The input
        // is expected to finish and the main screen to return.
        GameMidlet.instance.openTextInput();
        TextBox box = (TextBox) Emulator.shown(TextBox.class);
        assertFalse(GameMidlet.instance.textInputDone);
        box.setString(typed);
        new TextBoxCommandListener(GameMidlet.instance, box).commandAction(new Command(label, Command.OK, 1), box);
        assertTrue(GameMidlet.instance.textInputDone);
        assertSame(GameMidlet.mainScreen, Emulator.shown(GameMidlet.mainScreen));
    }

    @Test
    public void textInputConfirmSetsThePendingCommandAndCancelDropsIt() throws Exception {
        answer(TextResources.confirmLabel, "look");
        assertEquals("look", Config.command);
        // Cancel is expected to keep the previous command.
        answer(TextResources.cancelLabel, "dropped");
        assertEquals("look", Config.command);
    }

    @Test
    public void backgroundJobsRunAndClearTheRunningState() throws Exception {
        ThreadStarter.launch();
        // Waits for the start-up job's thread so its results are visible to the checks.
        TaskRunner.instance.thread.join();
        assertNotNull(Resources.images.get("0"));
        assertFalse(Scheduler.running);
        assertNull(Scheduler.job);
        assertEquals(100, Progress.percent);
        try {
            // A second launch is expected to throw IllegalThreadStateException.
            ThreadStarter.launch();
            fail();
        } catch (IllegalThreadStateException expected) {
        }

        IndexedStore.items.removeAllElements();
        // A removal on an empty store is expected to clear Scheduler.running.
        Scheduler.running = true;
        new IndexRemovalTask(0).run();
        assertFalse(Scheduler.running);
        IndexedStore.items.addElement("a");
        IndexedStore.items.addElement("b");
        // Index 5 with two items is expected to leave only "a".
        new IndexRemovalTask(5).run();
        assertEquals(1, IndexedStore.items.size());
        assertEquals("a", IndexedStore.items.elementAt(0));
    }
}
