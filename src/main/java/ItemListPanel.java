import java.util.Vector;

// a panel with a moving list of items
public class ItemListPanel
{
	
	/**
	* handles all the list painting
	*/
	public final void paintItems(
		// graphic renderer
		Painter renderer,
		// left of list
		int margin, 
		// top of list
		int top, 
		// height of item
		int height
	)
	{
	    Item item;
		
		// iterate through item list
	    for (int index = 0; index < items.size(); index++)
	    {
			// get single item
		    if ((item = (Item) items.elementAt(index)) != null)
		    {
				// Indented items drop one item height plus 4 below top; with top 10 and height 20
				// they draw at 34. Null entries are skipped.
				int tempTop = top;
				// is item indented ?
				if (item.isIndented()) tempTop += height + 4;
				// paint it
				item.draw(renderer, margin, tempTop);
		    }
	    }
	}
	
	/**
	* handles some extra item painting
	*/
	public final void paintItemsBelow(
		// graphic renderer
		Painter renderer,
		// left of list
		int margin, 
		// top of list
		int top, 
		// height of item
		int height
	)
	{
	    Item item;
		
		// iterate through item list
	    for (int index = 0; index < items.size(); index++)
	    {
			// get single item
		    if ((item = (Item) items.elementAt(index)) != null)
		    {
				// Same offset as paintItems, so the overlay lands on the item it belongs to.
				int tempTop = top;
				// is item indented ?
				if (item.isIndented()) tempTop += height + 4;
				// paint more of it
				item.drawOverlay(renderer, margin, tempTop);
		    }
	    }
	}
	
	public Vector items = new Vector();
	
	/**
	* handles item list maintenance
	*/
	public final void clearItems(
		byte type, 
		int index
	)
	{
	    // Items are prepared and done ones dropped before the reset check, so prepare() runs even
	    // when the list is then emptied.
	    Item item;
		
		// iterate through item list
	    for (int cursor = 0; cursor < items.size(); cursor++)
	    {
			// get single item
		    if ((item = (Item) items.elementAt(cursor)) != null)
		    {
				// prepare the item
				item.prepare();
				// finished item ?
				if (item.isDone())
				{
					// get rid of it; the next item moves into its place, so look at this cursor again
					items.removeElement(item);
					cursor--;
				}
		    }
	    }
		
		// reset the item list
		if ((type == 0) && (index == 14))
		{
			// Only type 0 with index 14, or type 1 with index 0, empties the whole list.
			items.removeAllElements();
		}
		// reset the item list
		else if ((type == 1) && (index == 0))
		{
			items.removeAllElements();
		}
	}
}
