/**
 * Entry records an id, a name, a numeric code picked from a language number, and a Registry link.
 * Its three constructors each fill a different subset of fields. The static methods walk
 * Catalog.items, casting each element to Entry, and compare ids with Registry.lookup().key to set
 * or clear links.
 */
public final class Entry
{
	public int id;

	public String name;

	public short code;

	public Registry link;

	public boolean flag;

	public int slot;

	public int level;

	public int kind;

	public boolean enabled;

	public int count;
	public int index;
	public short position;
	public byte type, flags;

	public Entry ()
	{
	}

	public Entry(int language, int kind, int level, String name, int count, boolean enabled) {
		// Here the language-mapped value is written to id, not code; for example, language 3 gives
		// id 643, and any other language outside 0 to 6 leaves id at 0.
		switch(language){
		case 0:
			this.id = 647;
			break;
		case 1:
			this.id = 1182;
			break;
		case 2:
			this.id = 1181;
			break;
		case 3:
			this.id = 643;
			break;
		case 4:
			this.id = 645;
			break;
		case 5:
			this.id = 676;
			break;
		case 6:
			this.id = 1119;
			break;
		}

		this.kind = kind;
		this.level = level;
		this.name = name;
		this.count = count;
		this.enabled = enabled;
	}
	public Entry (byte language,int slot,String name,int level)
	{
		// A language outside 0 to 6 matches no case and leaves code at 0.
		switch (language)
		{
			case 0:
				code = 647;
				break;
			case 1:
				code = 1182;
				break;
			case 2:
				code = 1181;
				break;
			case 3:
				code = 643;
				break;
			case 4:
				code = 645;
				break;
			case 5:
				code = 676;
				break;
			case 6:
				code = 1119;
				break;
		}
    this.name = name;
    this.slot = slot;
    this.level = level;
	}
	public Entry (int id,byte language,String name,boolean flag)
	{
		this.id = id;
		this.flag = flag;
		switch (language)
		{
			case 0:
				code = 647;
				break;
			case 1:
				code = 1182;
				break;
			case 2:
				code = 1181;
				break;
			case 3:
				code = 643;
				break;
			case 4:
				code = 645;
				break;
			case 5:
				code = 676;
				break;
			case 6:
				code = 1119;
				break;
		}
		this.name = name;
		// An id equal to the current registry's key links to that registry itself; every other id
		// is resolved through Catalog.find.
		if (id == Registry.lookup().key)
			link = Registry.lookup();
		else
			link = Catalog.find (id);
	}

	// Re-resolves the link of every entry except the one owned by the current registry.
	public static void relink ()
	{
		for (int i = 0;i < Catalog.items.size ();i ++)
		{
			Entry entry;
			// Skipping the registry's own key keeps the same rule as the constructor, so that
			// entry's link is left untouched.
			if ((entry = (Entry) Catalog.items.elementAt (i)).id != Registry.lookup().key)
				entry.link = Catalog.find (entry.id);
		}
	}

	// Drops the link of the first entry with the given id.
	public static void clearAll (int id)
	{
		for (int i = 0;i < Catalog.items.size ();i ++)
		{
			Entry entry;
			if ((entry = (Entry) Catalog.items.elementAt (i)).id == id)
			{
				entry.link = null;
				// Because the loop stops at the first match, later entries with a duplicate id
				// keep their links.
				break;
			}
		}
	}
}
