/**
 * The game's display: refresh draws the world on the main screen.
 */
public final class Display {
    private static final Display instance = new Display();

    public static Display getInstance() {
        return instance;
    }

    public final void refresh() {
        // The main screen is null until startApp makes it. Before that, refresh does nothing.
        if (GameMidlet.mainScreen != null) {
            GameMidlet.mainScreen.render();
        }
    }
}
