/**
 * Signed field widths cap position at 32767 and type and flags at 127.
 */
public final class Entry {
	public short position;
	public byte type, flags;
}
