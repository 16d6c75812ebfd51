/**
 * The first screens. prepare ends the start-up timer and makes them.
 */
public final class Screens {
    public static LanguageScreen languageScreen;
    public static Canvas mainScreen;

    public static void prepare() {
        if (GameMidlet.timer != null) {
            // Stops the start-up driver. Cancelling a timer twice has no effect.
            GameMidlet.timer.cancel();
        }
        if (languageScreen == null) {
            languageScreen = new LanguageScreen();
        }
        // Shares the canvas GameMidlet made, which is null before startApp.
        mainScreen = GameMidlet.mainScreen;
    }
}
