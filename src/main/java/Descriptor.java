/**
 * Bundles one record's code, kind, level, text, flags, size and enabled state into public, mutable
 * fields that the constructor sets in one call.
 */
public final class Descriptor {
    public short code;
    public byte kind;
    public byte level;
    public String title;
    public String label;
    public byte flags;
    public short width;
    public short height;
    public boolean enabled;

    public Descriptor(final short code, final byte kind, final byte level, final String title, final String label,
                      final byte flags, final short width, final short height, final boolean enabled) {
        this.code = code;
        this.kind = kind;
        this.level = level;
        this.title = title;
        this.label = label;
        this.flags = flags;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }

    /**
     * True for kind 0 through 15 inclusive; since byte is signed, negative kinds fall outside.
     */
    public final boolean isKindInLowRange() {
        return kind >= 0 && kind <= 15;
    }

    /**
     * True only for kind 23, 24 or 25, so kinds 16 to 22 match neither range check.
     */
    public final boolean isKindInHighRange() {
        return kind >= 23 && kind <= 25;
    }
}
