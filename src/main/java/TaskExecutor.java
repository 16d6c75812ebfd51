import javax.microedition.lcdui.Image;

public final class TaskExecutor {
    // Loads the art of tile id into Resources.images; missing art is a blank (clear) placeholder.
    public static void execute(int id) {
        // The id as text is the image key, for example "0" for tile 0.
        byte[] data = ResourceDecryptor.loadResource("/tiles/" + id + ".png");
        // The placeholder is 24 by 24 and fully clear, because int zero has zero alpha.
        Resources.images.put(String.valueOf(id),
                data != null ? Image.createImage(data, 0, data.length) : Image.createRGBImage(new int[24 * 24], 24, 24, true));
    }
}
