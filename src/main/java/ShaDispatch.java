/**
 * Passes short values to one shared, reassignable core, storing boxes under their value and
 * reading mapped values back.
 */
public final class ShaDispatch {

	public static ShaCore core = new ShaCore();

	public static void apply(ShortBox box) {
		core.store(Short.valueOf(box.value), box);
	}

	public static ShortBox wrap(short i) {
		// The cast throws ClassCastException if the core returns anything but a ShortBox.
		return (ShortBox) core.boxShort(Short.valueOf(i));
	}

	public static short unwrap(short value) {
		return wrap(value).mappedValue;
	}

}
