/**
 * Plain holder of public mutable fields, including a two-dimensional string table.
 */
public final class Header {

    public int mode;
    public String label;
    public int offset;
    public int length;
    public int index;
    public String[][] table;
}
