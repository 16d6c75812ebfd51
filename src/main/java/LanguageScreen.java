import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * Offers the languages; a choice is stored as the preference indLanguage (1 and up) and the main
 * screen shows.
 */
public final class LanguageScreen extends List implements CommandListener {

    public LanguageScreen() {
        super(TextResources.languageTitle, List.IMPLICIT, TextResources.languages, null);
        setCommandListener(this);
    }

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // List indexes start at 0. Storing index + 1 keeps 0 free, since Prefs.getInt returns 0
        // when nothing is stored.
        Prefs.setInt("indLanguage", getSelectedIndex() + 1);
        // Screens.prepare must have run first, or mainScreen is null.
        Screens.mainScreen.show();
    }
}
