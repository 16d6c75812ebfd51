/**
 * VersionInfo holds a version code and table lookup helpers.
 */
public final class VersionInfo extends BaseInfo {
    private int code;

    /**
     * Each table has seven entries, so indexes 0 to 6 are read directly and lookup clamps any
     * other index.
     */
    private static int[] BASE = new int[]{0, 1, 1, 72, 72, 27, 27};
    private static int[] STEP_A = new int[]{0, 9, 9, 10, 10, 11, 11};
    private static int[] STEP_B = new int[]{0, 0, 1, 0, 1, 0, 1};
    private static int[] ALT_BASE = new int[]{0, 94, 114, 99, 109, 105, 119};
    private static int[] X1 = new int[]{-1, 40, 49, 58, 67, 76, 85};
    private static int[] X2 = new int[]{-1, 41, 50, 59, 68, 77, 86};
    private static int[] X3 = new int[]{-1, 42, 51, 60, 69, 78, 87};

    /**
     * Returns the entry at the index clamped to the table's bounds,
     * or 0 for a null or empty table.
     */
    private static int lookup(int[] table, int index) {
        if (table == null || table.length == 0) {
            return 0;
        }
        if (index < 0) {
            index = 0;
        }
        // An index past the end returns the last entry, so lookup(BASE, 9) gives 27 instead of
        // throwing.
        if (index >= table.length) {
            index = table.length - 1;
        }
        return table[index];
    }

    /**
     * Creates the info with a version code.
     */
    public VersionInfo(int code) {
        super.initBase();
        this.code = code;
    }

    /**
     * Returns true when the other record's code is at least 20.
     */
    public final boolean isNewer(VersionRecord other) {
        // A null other throws NullPointerException here, and a code of exactly 20 counts as newer.
        if (other.code >= 20) {
            return true;
        }
        return false;
    }
}
