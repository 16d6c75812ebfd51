/**
 * Mutable holder of four public short values, set in argument order.
 */
public final class ShortQuad {
    public short first, second, third, fourth;

    public ShortQuad(short a, short b, short c, short d) {
        first = a;
        second = b;
        third = c;
        fourth = d;
    }
}
