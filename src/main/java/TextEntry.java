/**
 * Plain mutable pair of a label string and an integer index.
 */
public final class TextEntry {

    public String label;
    public int index;
}
