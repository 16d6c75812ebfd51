/*
 * Holds an image together with a long expiry value, as a plain mutable record.
 */
import javax.microedition.lcdui.Image;

public final class CachedImage
{
    public Image image;
    public long expiry;
}
