/**
 * A position plus two half extents, all public ints starting at zero.
 */
public final class Entity {
    public int x, y, halfWidth, halfHeight;
}
