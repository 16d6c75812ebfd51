/*
 * Plain data holder with public fields and no methods; other code fills and reads them directly.
 */
import javax.microedition.lcdui.Image;

public final class Sprite {

    public byte flags = 0x0;
    public short offset;
    public byte layer;
    public byte mode;
    public byte kind;
    public Cell[] cells;
    public Image[] images;
    public String label;
    public int width;
    public byte[] data;
    public byte[] header;
    public byte[] buffer = new byte[4];
    public Part[] parts;
    public byte[][] tiles;
    /**
     * Four palette slots are created, but each stays null until code assigns an array to it.
     */
    public byte[][] palettes = new byte[4][];
    

}
