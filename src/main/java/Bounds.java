public final class Bounds {
	public int x; // x position
    public int y; // y position
    public int width; // width
    public int height; // height
    public int count = 0; // count
    public int index; // index

    // Constructor
    public Bounds() {
    	super();
        x = 0;
        y = 0;
    }

    // Constructor with x and y
    public Bounds(int x, int y) {
    	// Only x and y are set; width, height and index stay zero.
    	super();
        this.x = x;
        this.y = y;
    }

}
