public final class AppController {
    // Shows that the game is offline.
    public static void update() {
        // The status is set before the refresh, so the redrawn screen already shows it.
        Game.status = TextResources.offline;
        Display.getInstance().refresh();
    }
}
