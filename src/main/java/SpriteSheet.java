/*
 * Cuts an image into vertically stacked tiles of fixed size and draws one tile, chosen by its row
 * index, through a Painter.
 */
import javax.microedition.lcdui.Image;

/**
 * Нарезанный спрайт-лист с заданными размерами тайлов.
 */
public final class SpriteSheet {

    private int tileWidth;
    private int tileHeight;
    private int rowCount;
    private Image image;
    private int[] rowOffsets;
    private int imageHeight;

    public SpriteSheet(Image image, int tileWidth, int tileHeight) {
        this.image = image;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.imageHeight = image.getHeight();
        // Integer division drops a partial bottom row: a 100-pixel-high image with 32-pixel tiles
        // gives 3 rows.
        this.rowCount = imageHeight / tileHeight;
        this.rowOffsets = new int[rowCount];
        for (int i = 0; i < rowCount; i++) {
            rowOffsets[i] = i * tileHeight;
        }
    }

    /**
     * Рисует тайл.
     */
    public final void drawTile(int index, int x, int y, int flip, int anchor, Painter painter) {
        // Out-of-range indices draw nothing instead of failing.
        if (index >= 0 && index < rowCount) {
            // Source x is 0, so only the leftmost column of tiles is drawn.
            painter.drawRegion(image, 0, rowOffsets[index], tileWidth, tileHeight, flip, x, y, anchor);
        }
    }
}
