import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteRenderer {
    // Draws image frame of the sprite centred on x, y; a sprite without that image draws nothing.
    public static void drawSprite(Painter painter, Sprite sprite, int x, int y, int frame, int mode) {
        // Each check guards the next: a null sprite, no image array, a too-high frame or a null
        // image all draw nothing.
        if (sprite != null && sprite.images != null && frame < sprite.images.length && sprite.images[frame] != null) {
            Image image = sprite.images[frame];
            painter.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), mode, x, y,
                    Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
