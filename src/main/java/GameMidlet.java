import java.util.Timer;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the host starts. The game server's host and port, the player's account and the SMS
 * address are app properties.
 */
public final class GameMidlet extends MIDlet {
    public static GameMidlet instance;
    public static Canvas mainScreen;
    public static String host;
    public static int port;
    public static int sessionId;
    public static String smsAddress;
    public static Timer timer;
    public boolean textInputDone;

    // Shows the main screen and sets the game going: the start-up screens on a timer, the art
    // loading, the game loop, the message dispatch and the update checker with its session.
    protected final void startApp() {
        // startApp runs again after every resume from pause. This check makes start-up happen
        // once.
        if (instance != null) {
            return;
        }
        instance = this;
        host = getAppProperty("Game-Host");
        // A missing or non-numeric property throws NumberFormatException and start-up stops here.
        port = Integer.parseInt(getAppProperty("Game-Port"));
        Account.username = getAppProperty("Game-User");
        Account.password = getAppProperty("Game-Password");
        smsAddress = getAppProperty("Sms-Address");
        // Made before the threads start, so the painter they draw with already exists.
        mainScreen = new Canvas();
        mainScreen.show();
        timer = new Timer();
        // Driver runs every 100 ms, starting after 100 ms, until Screens.prepare cancels the
        // timer.
        timer.schedule(new Driver(), 100L, 100L);
        ThreadStarter.launch();
        new Thread(new Game()).start();
        new Thread(new DispatchWorker(Peer.dispatcher)).start();
        new Thread(new UpdateChecker(new Session())).start();
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
        // The game loop and the dispatch worker stop after their current step.
        Game.state = GameStates.EXIT;
        Peer.dispatcher.running = false;
    }

    // The typed text becomes the pending command.
    public final void handleTextInput(String text) {
        Config.command = text;
    }

    public final void openTextInput() {
        // Prefilled with the last command. A longer starting text than 128 characters throws
        // IllegalArgumentException.
        TextBox box = new TextBox(TextResources.inputLabel, Config.command, 128, TextField.ANY);
        box.addCommand(new Command(TextResources.confirmLabel, Command.OK, 1));
        box.addCommand(new Command(TextResources.cancelLabel, Command.CANCEL, 1));
        box.setCommandListener(new TextBoxCommandListener(this, box));
        // Cleared before the box shows, so it only reports on this box.
        textInputDone = false;
        Display.getDisplay(this).setCurrent(box);
    }
}
