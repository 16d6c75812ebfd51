import java.util.Hashtable;
import java.util.Vector;

public final class Dispatcher {
	public boolean running = true;
	public boolean active = true;
	private final Vector queue = new Vector();
	private DispatchCallback callback;
	private static Hashtable handler = new Hashtable();

	// Stores the entry in the handler under its id.
	public static void dispatch(Entry c) {
		// Keys are boxed as Short here and in wrap so lookups match.
		handler.put(Short.valueOf((short) c.id),
				c);
	}

	// Looks up the entry stored under the given id.
	public static Entry wrap(short s) {
		return (Entry) handler.get(Short.valueOf(s));
	}

	public static void setCallback(Dispatcher task, DispatchCallback callback) {
		task.callback = callback;
	}

	public static Vector getQueue(Dispatcher task) {
		return task.queue;
	}

	// Hands the message to the task's callback.
	public static void dispatch(Dispatcher task, Message message) {
		task.callback.handle(message);
	}
}
