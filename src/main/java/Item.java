public final class Item {
	/**
	 * The only constructor assigns every field, so these defaults never survive.
	 */
	public String name = "";

	public byte kind;
	public short width;
	public short height;
	public int id = -1;
	public String label = "";
	public ItemParent parent = new ItemParent();

	public int index = -1;
	public int depth = -1;
	public long createdAt;

	public Item(String name, 
		byte kind,
		short width, short height, int id, String label, ItemParent parent, int index, int depth) {
		this.name = name;
		this.width = width;
		this.height = height;
		this.id = id;
		this.label = label;
		this.parent = parent;
		this.index = index;
		this.depth = depth;
		// Wall-clock milliseconds, so this can jump when the system clock changes.
		this.createdAt = System.currentTimeMillis();
		this.kind = kind;
	}

	// Items deeper than the top level are drawn one row lower.
	public final boolean isIndented() {
		return depth > 0;
	}

	public final void draw(Painter painter, int x, int y) {
		painter.setColor(0xFFFFFF);
		painter.fillRect(x, y, width, height);
	}

	// Underlines the item.
	public final void drawOverlay(Painter painter, int x, int y) {
		painter.setColor(0x808080);
		painter.fillRect(x, y + height - 1, width, 1);
	}

	// index counts the frames the item has left; -1 keeps it for good.
	public final void prepare() {
		if (index > 0) {
			index--;
		}
	}

	public final boolean isDone() {
		return index == 0;
	}
}
