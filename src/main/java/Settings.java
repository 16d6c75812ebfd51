public final class Settings
{
    public Item entry;
    public int kind;
    public int level;
    public int index;
    /**
     * Starts empty rather than null, unlike entry, which starts null.
     */
    public String text = "";
}
