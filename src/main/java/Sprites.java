import javax.microedition.lcdui.Image;

/**
 * Frame images and the sprite sheet. The art is missing: each is a blank placeholder of FRAMES
 * frames.
 */
public final class Sprites {
    public static final int FRAMES = 4;
    public static Image FRAMES_3X3 = Image.createImage(3, 3 * FRAMES);
    /**
     * Each strip is FRAMES frames tall, so this one is 20 by 80.
     */
    public static Image FRAMES_20X20 = Image.createImage(20, 20 * FRAMES);
    public static Image FRAMES_14X15 = Image.createImage(14, 15 * FRAMES);
    public static Image FRAMES_8X8 = Image.createImage(8, 8 * FRAMES);
    public static Image FRAMES_8X8_ALT = Image.createImage(8, 8 * FRAMES);
    public static Image FRAMES_14X14 = Image.createImage(14, 14 * FRAMES);
    /**
     * 16 by 16 tiles on a 16 by 64 image.
     */
    public static SpriteSheet sheet = new SpriteSheet(Image.createImage(16, 16 * FRAMES), 16, 16);

    public static Painter getRenderer() {
        // Null until the Canvas is constructed.
        return Canvas.getPainter();
    }
}
