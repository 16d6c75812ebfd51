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

    public int x, y, stepX, stepY, head, originX, originY;
    public Cursor cursor;
    public byte stage;
    public Node node;
    public boolean ready = false;
    public long stamp = 0;
    public static CursorSource source = new CursorSource();

    public Settings(short head, short tail, int fromX, int originY, int x, int y) {
        this.head = head;
        cursor = source.fetch(tail);
        this.x = originX = x;
        this.originY = originY;
        this.y = y;
        // Parsed as (x - fromX) >> 2, which floors: x=10, fromX=3 gives 1, and a distance of -5
        // gives -2.
        stepX = x - fromX >> 2;
        stepY = 5;
    }

    public Settings(short head, short tail, int x, int y) {
        this.head = head;
        cursor = source.fetch(tail);
        this.x = originX = x;
        this.y = originY = y;
        stage = 1;
    }

    // Moves the current position; the steps are a quarter of the distance from the origin.
    public final void update(int x, int y) {
        this.x = x;
        this.y = y;
        stepX = x - originX >> 2;
        stepY = y - originY >> 2;

        // stage reads 0 after the six-argument constructor, 1 after the four-argument one, 2 after
        // update.
        stage = 2;
    }
}
