/**
 * Checks a position against LastPlane's view bounds; construction scans LastPlane.records and
 * keeps the last type-202 record in a static shared by every Cell, which isValid consults.
 */
public final class Cell
	{
		public int x;
		public int y;
		public int count = 0;
		public byte flag = 0;
		public int size;
		public static LineEquipRecord specialRecord;

		public final boolean isValid()
		{
			if (this.x < LastPlane.viewX) {
				return false;
			}
			if (this.x > LastPlane.viewX + LastPlane.viewWidth) {
				return false;
			}
			if (this.y < LastPlane.viewY) {
				return false;
			}
			// Allows a 30 pixel margin below the visible area
			if (this.y > LastPlane.viewY + LastPlane.viewHeight + 30) {
				return false;
			}
			// Every Cell is rejected once that shared type-202 record reaches state 8.
			if (specialRecord != null && specialRecord.state == 8) {
				return false;
			}
			return true;
		}

		public Cell(int x, int y)
		{
			this.x = x;
			this.y = y;
			// With no type-202 record, specialRecord keeps any value set earlier.
			for (int i = 0; i < LastPlane.records.size(); i++) {
				LineEquipRecord record;
				if ((record = (LineEquipRecord) LastPlane.records.elementAt(i)).type == 202) {
					specialRecord = record;
				}
			}
		}
	}
