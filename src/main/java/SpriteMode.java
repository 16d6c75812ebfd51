/**
 * Transforms a sprite is drawn with.
 */
public final class SpriteMode {
    /**
     * 0 draws the image untransformed, like Sprite.TRANS_NONE.
     */
    public static final int NORMAL = 0;
}
