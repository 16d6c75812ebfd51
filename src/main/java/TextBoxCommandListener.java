/*
 * Answers commands on a text entry box by handing confirmed text to the midlet, then restoring the
 * full-screen main screen and flagging input as finished.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

final class TextBoxCommandListener implements CommandListener {
    private GameMidlet midlet;
    private final TextBox textBox;

    TextBoxCommandListener(GameMidlet midlet, TextBox textBox) {
        this.midlet = midlet;
        this.textBox = textBox;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // The command is matched by its label, so only one whose label equals confirmLabel submits
        // text, and any other command just closes the box.
        if (command.getLabel().equals(TextResources.confirmLabel)) {
            this.midlet.handleTextInput(this.textBox.getString());
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameMidlet.mainScreen);
        GameMidlet.mainScreen.setFullScreenMode(true);
        this.midlet.textInputDone = true;
    }
}
