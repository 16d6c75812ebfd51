/*
 * Draws into a 60×60 image cleared to black before each test, then reads single pixels to see what
 * the Painter, the Canvas and the game's drawable classes put on screen. Some tests toggle static
 * flags such as State.hidden, Config.speed and Overrides, and set them back afterwards.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.Before;
import org.junit.Test;

/** The game screen and what it draws through the Painter. */
public class ScreenTest {
    private Image image;
    private Painter painter;

    @Before
    public void blank() throws Exception {
        Emulator.start();
        image = Image.createImage(60, 60);
        // Every check below assumes the image starts fully black.
        painter = new Painter(image.getGraphics(), null);
        painter.setColor(0);
        painter.fillRect(0, 0, 60, 60);
    }

    /**
     * getRGB returns ARGB, so the alpha byte is masked off to compare with 0xRRGGBB values.
     */
    private int pixel(Image from, int x, int y) {
        int[] rgb = new int[1];
        from.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    private int pixel(int x, int y) {
        return pixel(image, x, y);
    }

    @Test
    public void canvasPaintsTheWorldItHoldsAndCullsCellsOutOfView() {
        Canvas screen = GameMidlet.mainScreen;
        Cell inView = new Cell(10, 40);
        inView.size = 4;
        // This cell is placed 40 px below the view height, outside the visible area.
        Cell outOfView = new Cell(10, LastPlane.viewHeight + 40);
        outOfView.size = 4;
        Game.cells.addElement(inView);
        Game.cells.addElement(outOfView);
        State.hidden = true;
        screen.render();
        // The canvas is painted into a fresh image so its pixels can be read.
        Image shown = Image.createImage(screen.getWidth(), screen.getHeight());
        screen.paint(shown.getGraphics());
        // The cell in view is expected to be drawn green, and the point near the bottom of the
        // view left black.
        assertEquals(0x00FF00, pixel(shown, 11, 41));
        assertEquals(0, pixel(shown, 11, LastPlane.viewHeight - 2));
        State.hidden = false;
        Game.cells.removeAllElements();
        // A record of type 202 in state 8 is expected to make a new cell invalid.
        LineEquipRecord record = new LineEquipRecord();
        record.type = 202;
        record.state = 8;
        LastPlane.records.addElement(record);
        assertFalse(new Cell(10, 40).isValid());
        LastPlane.records.removeAllElements();
        // Clears the static special record the check may have set.
        Cell.specialRecord = null;
    }

    @Test
    public void tilesDrawTheirImageUnlessHidden() {
        Image red = Image.createImage(24, 24);
        Graphics g = red.getGraphics();
        g.setColor(0xFF0000);
        g.fillRect(0, 0, 24, 24);
        // The tile looks up its image under its index as a string key.
        Resources.images.put("9", red);
        Tile tile = new Tile(0, 0);
        tile.index = 9;
        State.hidden = true;
        tile.draw(painter);
        // While hidden, the tile is expected to draw nothing. Once visible, red is expected at
        // (12, 15) but not at (12, 28), below the drawn image.
        assertEquals(0, pixel(12, 15));
        State.hidden = false;
        tile.draw(painter);
        assertEquals(0xFF0000, pixel(12, 15));
        assertEquals(0, pixel(12, 28));
    }

    @Test
    public void skillIconsShowTheirCooldownAndOverrides() {
        Throttle skill = new Throttle();
        skill.ability = new Ability();
        // A 100-second cooldown that started now keeps the skill cooling down throughout the test.
        skill.cooldown = 100000;
        skill.lastUsed = System.currentTimeMillis();
        skill.highlighted = true;
        // The cooldown colour is expected to change with Game.tick: 0x333333 at tick 1 and
        // 0x444444 at tick 3.
        Game.tick = 1;
        skill.draw(30, 30, painter);
        assertEquals(0x333333, pixel(30, 30));
        Game.tick = 3;
        skill.draw(30, 30, painter);
        assertEquals(0x444444, pixel(30, 30));
        assertTrue(skill.isCoolingDown());
        // Once the cooldown has passed, nothing is expected to be drawn at (45, 45) and the
        // highlight is expected to be cleared.
        skill.lastUsed = 0;
        skill.draw(45, 45, painter);
        assertEquals(0, pixel(45, 45));
        assertFalse(skill.highlighted);

        skill.baseCost = 7;
        assertEquals(7, skill.getCost());
        // With the override on, Overrides.cost is expected to replace the skill's base cost.
        Overrides.overrideCost = true;
        Overrides.cost = 2;
        assertEquals(2, skill.getCost());
        Overrides.overrideCost = false;
    }

    @Test
    public void itemListDrawsIndentedItemsLowerAndResets() {
        ItemListPanel panel = new ItemListPanel();
        panel.items.addElement(new Item("a", (byte) 0, (short) 10, (short) 5, 1, "a", null, 1, 1));
        panel.items.addElement(new Item("a2", (byte) 0, (short) 10, (short) 5, 1, "a2", null, 1, 1));
        panel.items.addElement(new Item("b", (byte) 0, (short) 10, (short) 5, 2, "b", null, -1, 0));
        panel.paintItems(painter, 4, 10, 20);
        panel.paintItemsBelow(painter, 4, 10, 20);
        // White and grey are expected at the listed points after both paint calls.
        assertEquals(0xFFFFFF, pixel(5, 35));
        assertEquals(0x808080, pixel(5, 38));
        assertEquals(0xFFFFFF, pixel(5, 11));
        // Each clearItems call is expected to remove only the items matching its type and value:
        // one, then none, then the rest. The item added afterwards is cleared by (1, 0).
        panel.clearItems((byte) 0, 13);
        assertEquals(1, panel.items.size());
        panel.clearItems((byte) 1, 1);
        assertEquals(1, panel.items.size());
        panel.clearItems((byte) 0, 14);
        assertEquals(0, panel.items.size());
        panel.items.addElement(new Item("c", (byte) 0, (short) 1, (short) 1, 3, "c", null, -1, 0));
        panel.clearItems((byte) 1, 0);
        assertEquals(0, panel.items.size());
    }

    @Test
    public void stateMachinesStepAndDrawTheirModesFrames() {
        StateMachine every = new StateMachine(10, 10, 0);
        StateMachine half = new StateMachine(30, 30, 1);
        StateMachine none = new StateMachine(50, 50, 6);
        // After three advances, mode 0 is expected to count every step, mode 1 one step, and mode
        // 6 none.
        for (int i = 0; i < 3; i++) {
            every.advance();
            half.advance();
            none.advance();
        }
        assertEquals(3, every.count);
        assertEquals(1, half.count);
        assertEquals(0, none.count);
        // Mode 0 and mode 1 are expected to draw white at their origins; mode 6 draws nothing.
        every.apply(painter);
        none.apply(painter);
        assertEquals(0xFFFFFF, pixel(11, 11));
        assertEquals(0, pixel(51, 51));
        half.apply(painter);
        assertEquals(0xFFFFFF, pixel(30, 30));
    }

    @Test
    public void effectThreadsDrawOnTheScreen() {
        Canvas screen = GameMidlet.mainScreen;
        // Clears the canvas's own painter to black, so only the effects draw anything.
        Painter onScreen = Canvas.getPainter();
        onScreen.setColor(0);
        onScreen.fillRect(0, 0, screen.getWidth(), screen.getHeight());
        GameView view = new GameView();
        view.frameCount = 1;
        view.offsets = new int[] {20, 20};
        // At speed 3 the animation and worker are expected to leave the checked points black. At
        // speed 5 they draw white at (20, 20) and at (5, height - 2), while (15, height - 2) stays
        // black.
        Config.speed = 3;
        new AnimationTask(view).run();
        new Worker(0, 0, 10).run();
        Image shown = Image.createImage(screen.getWidth(), screen.getHeight());
        screen.paint(shown.getGraphics());
        assertEquals(0, pixel(shown, 20, 20));
        assertEquals(0, pixel(shown, 5, screen.getHeight() - 2));
        Config.speed = 5;
        new AnimationTask(view).run();
        new Worker(1, 0, 10).run();
        screen.paint(shown.getGraphics());
        assertEquals(0xFFFFFF, pixel(shown, 20, 20));
        assertEquals(0xFFFFFF, pixel(shown, 5, screen.getHeight() - 2));
        assertEquals(0, pixel(shown, 15, screen.getHeight() - 2));
    }
}
