/**
 * Two public shorts, value and mappedValue, both starting at zero.
 */
public final class ShortBox {
    public short value;
    public short mappedValue;
}
