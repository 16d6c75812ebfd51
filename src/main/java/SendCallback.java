/**
 * Tells the user how a send ended, on the main screen's status line.
 */
public class SendCallback {
    private final String text;

    public SendCallback(String text) {
        this.text = text;
    }

    public void call() {
        // Status first, then refresh, so the drawn frame shows the message.
        Game.status = text;
        Display.getInstance().refresh();
    }
}
