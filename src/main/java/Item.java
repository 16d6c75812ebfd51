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
}
