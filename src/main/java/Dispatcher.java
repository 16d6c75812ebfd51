public final class Dispatcher {
	private static Handler handler = new Handler();

	// Stores the entry in the handler under its id.
	public static void dispatch(Entry c) {
		// Keys are boxed as Short here and in wrap so lookups match.
		handler.put(Short.valueOf(c.id),
				c);
	}

	// Looks up the entry stored under the given id.
	public static Entry wrap(short s) {
		return (Entry) handler.get(Short.valueOf(s));
	}
}
