/**
 * A record of two public ints, type and state, both starting at zero.
 */
public final class LineEquipRecord {
    public int type;
    public int state;
}
