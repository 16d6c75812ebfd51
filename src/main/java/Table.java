/**
 * 表格。
 */
public final class Table {
    public String title;
    /**
     * Nothing in this class ties this value to entries.length.
     */
    public int total;
    public TableEntry[] entries;
}
