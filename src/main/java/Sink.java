/**
 * Callback interface that accepts a value tagged with an integer id.
 */
public interface Sink {
	void put(int id, Object value);
}
