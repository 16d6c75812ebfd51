import java.util.TimerTask;

public final class Driver
        extends TimerTask
{
    public static int counter;

    public final void run() {
        // Post-increment: six runs pass silently; every run from the seventh opens a screen.
        if (counter++ > 5) {
            // No language stored yet: open the language screen instead of the main one
            if (Prefs.getInt("indLanguage") <= 0) {
                Screens.prepare();
                Screens.languageScreen.show();
                return;
            }
            Screens.prepare();
            Screens.mainScreen.show();
        }
    }
}
