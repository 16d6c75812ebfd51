/**
 * Holds a table of entries whose size is chosen by the selector passed to the constructor.
 */
public final class KeyTable {
  /**
   * Selectors 0 to 3 give 8, 18, 10 or 2 entries; other values leave table null.
   */
  public KeyTable(int s) {
    if (s == 0) {
      table = new TableEntry[8];
    }
    if (s == 1) {
      table = new TableEntry[18];
    }
    if (s == 2) {
      table = new TableEntry[10];
    }
    if (s == 3) {
      table = new TableEntry[2];
    }
  }

  public static char normalize(char c, char[] chars) {
    if (c == chars[10]) return '9';
    return c;
  }

  public TableEntry[] table;
}
