import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game's drawing context over the lcdui Graphics of the screen. An effect's frame shows when
 * the effect playing on the Host finishes it.
 */
public final class Painter {
    private static final int[] SHADES = {0xFFFFFF, 0x808080};
    public final Graphics g;
    private final javax.microedition.lcdui.Canvas screen;

    public Painter(Graphics g, javax.microedition.lcdui.Canvas screen) {
        this.g = g;
        this.screen = screen;
    }

    public final void drawRegion(Image image, int x, int y, int width, int height, int transform,
            int destX, int destY, int anchor) {
        g.drawRegion(image, x, y, width, height, transform, destX, destY, anchor);
    }

    public final void drawImage(Image image, int x, int y, int anchor) {
        g.drawImage(image, x, y, anchor);
    }

    public final void setColor(int rgb) {
        g.setColor(rgb);
    }

    public final void fillRect(int x, int y, int width, int height) {
        g.fillRect(x, y, width, height);
    }

    // Draws sheet tile i at offsets 2i and 2i+1, centred, then shows the frame.
    public final void drawSheet(int[] offsets) {
        // i + 1 < length skips a trailing odd entry, so 5 values draw tiles 0 and 1.
        for (int i = 0; i + 1 < offsets.length; i += 2) {
            Sprites.sheet.drawTile(i / 2, offsets[i], offsets[i + 1], 0, Graphics.HCENTER | Graphics.VCENTER, this);
        }
        // Passes the current effect, so finish's check passes.
        finish(Host.effect);
    }

    public final void finish(int effect) {
        // A stale effect id leaves the screen unrepainted.
        if (effect == Host.effect && screen != null) {
            screen.repaint();
        }
    }

    // Draws a bar of the shade, width wide from x, on the bottom edge, for the effect playing.
    public final void draw(byte shade, int effect, int x, int width) {
        if (effect == Host.effect) {
            // shade must be 0 or 1. Other values throw ArrayIndexOutOfBoundsException.
            g.setColor(SHADES[shade]);
            // Uses the bottom 4 pixels of the current clip, so the bar follows the clip, not the
            // screen.
            g.fillRect(x, g.getClipY() + g.getClipHeight() - 4, width, 4);
            finish(effect);
        }
    }
}
