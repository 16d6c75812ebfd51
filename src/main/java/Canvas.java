/*
 * The main screen and its menu. The constructor sizes an off-screen image to the screen, wraps its
 * Graphics in the shared Painter, covers the view with 24-pixel tiles and builds the menu. render
 * draws a whole frame into that image and asks for a repaint, and paint only copies the image out.
 * A soft key swaps in the menu list, and commandAction acts on the chosen entry and then shows the
 * canvas again.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

/**
 * The main screen. The world is drawn through one Painter into an image that paint shows. Either
 * soft key opens the menu: text input, sending the typed text by SMS, and the auto features by
 * their labels, whose start plays the effects.
 */
public final class Canvas extends javax.microedition.lcdui.Canvas implements CommandListener {
    /**
     * Static so Sprites.getRenderer can reach it; each new Canvas replaces it with one over its
     * own buffer.
     */
    private static Painter painter;
    private final Image buffer;
    private final List menu = new List(TextResources.menuLabel, List.IMPLICIT);
    private final AutoFeature[] features = {new SelfStrike()};

    public Canvas() {
        setFullScreenMode(true);
        buffer = Image.createImage(getWidth(), getHeight());
        painter = new Painter(buffer.getGraphics(), this);
        LastPlane.viewWidth = getWidth();
        LastPlane.viewHeight = getHeight();
        // Enough 24-pixel tiles to cover the screen, rounding up: a 240 by 320 screen gives 10
        // columns and 14 rows.
        for (int row = 0; row * 24 < getHeight(); row++) {
            for (int col = 0; col * 24 < getWidth(); col++) {
                Game.tiles.addElement(new Tile(col, row));
            }
        }
        // Menu order matters: index 0 is text input, 1 is SMS, and 2 onward map to features[i - 2]
        // in commandAction.
        menu.append(TextResources.inputLabel, null);
        menu.append(TextResources.smsLabel, null);
        for (int i = 0; i < features.length; i++) {
            menu.append(features[i].toString(), null);
        }
        menu.addCommand(new Command(TextResources.cancelLabel, Command.BACK, 1));
        menu.setCommandListener(this);
    }

    public static Painter getPainter() {
        return painter;
    }

    public final void show() {
        javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance).setCurrent(this);
        setFullScreenMode(true);
    }

    // Draws the world into the buffer: tiles, cells in view, effect frames, skill icons, the item
    // list and the status line.
    public final void render() {
        Painter p = painter;
        p.setColor(0);
        p.fillRect(0, 0, getWidth(), getHeight());
        for (int i = 0; i < Game.tiles.size(); i++) {
            ((Tile) Game.tiles.elementAt(i)).draw(p);
        }
        p.setColor(0x00FF00);
        for (int i = 0; i < Game.cells.size(); i++) {
            Cell cell = (Cell) Game.cells.elementAt(i);
            if (cell.isValid()) {
                // Cells hold world coordinates, so the view origin is subtracted to place them on
                // screen.
                p.fillRect(cell.x - LastPlane.viewX, cell.y - LastPlane.viewY, cell.size, cell.size);
            }
        }
        for (int i = 0; i < Game.effects.size(); i++) {
            ((StateMachine) Game.effects.elementAt(i)).apply(p);
        }
        for (int i = 0; i < Game.skills.size(); i++) {
            ((Throttle) Game.skills.elementAt(i)).draw(12 + 20 * i, getHeight() - 12, p);
        }
        Game.panel.paintItems(p, 4, 20, 14);
        Game.panel.paintItemsBelow(p, 4, 20, 14);
        p.setColor(0xFFFF00);
        p.g.drawString(Game.status, 2, 2, Graphics.TOP | Graphics.LEFT);
        // Only requests a repaint; paint then copies the finished buffer in one draw.
        repaint();
    }

    protected final void paint(Graphics g) {
        g.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    protected final void keyPressed(int key) {
        if (key == -6 || key == -7) {
            javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance).setCurrent(menu);
        }
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Only the list's select command yields an index; Cancel gives -1, which skips every
        // branch and just shows the canvas again.
        int choice = command == List.SELECT_COMMAND ? menu.getSelectedIndex() : -1;
        if (choice == 0) {
            GameMidlet.instance.openTextInput();
            return;
        }
        if (choice == 1) {
            // Sends the pending command text to the SMS address, with one callback for success and
            // one for failure.
            ThreadStarter.start(Config.command, GameMidlet.smsAddress, new SendCallback(TextResources.smsSent),
                    new SendCallback(TextResources.smsFailed));
        } else if (choice > 1) {
            // Starts the chosen feature, then runs an effect animation centred on the screen and a
            // worker on two new threads.
            features[choice - 2].start();
            GameView view = new GameView();
            view.frameCount = Sprites.FRAMES;
            view.offsets = new int[] {getWidth() / 2, getHeight() / 2};
            new Thread(new AnimationTask(view)).start();
            new Thread(new Worker(Sprites.FRAMES, 0, getWidth())).start();
        }
        // Every path except text input returns here, replacing the menu with the canvas.
        show();
    }
}
