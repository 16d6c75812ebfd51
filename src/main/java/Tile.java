/*
 * Draws a tile's image at a pixel point fixed from its grid cell.
 */
import javax.microedition.lcdui.Image;

public final class Tile {
	public int index;
	
	private int x, y;
	
	public Tile(int col, int row) {
		// Cells are 24 pixels, so column 2 gives x 60 and row 1 gives y 51.
		this.x = col * 24 + 12;
		this.y = row * 24 + 24 + 3;
	}
	
	private Object find() {
		return Resources.images.get(String.valueOf(index));
	}
	
	public final void draw(Painter g) {
		// Skipped while State.hidden is set or no image is stored under the index string.
		if (!State.hidden
		&& find() != null) {
			g.drawImage((Image)find(), x, y, 33);
		}
	}
}
