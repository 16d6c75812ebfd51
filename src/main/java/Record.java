/**
 * Builds a record by splitting two strings with shared splitters and storing the other arguments
 * as given.
 */
public final class Record {

    public int code;
    public short[] values;
    public String[] names;
    public String[] labels;
    public String[] groups;
    public short flag;

    public Record(byte kind,
            String first, String second, String[] lines, short[] codes, short weight) {
        // The byte widens with sign extension, so a negative kind stays negative.
        code = kind;
        names = TextSplitters.primary.split(first,
                155);
        labels = TextSplitters.secondary.split(second,
                155);
        groups = lines;
        values = codes;
        flag = weight;
    }
}
