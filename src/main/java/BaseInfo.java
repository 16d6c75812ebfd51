/**
 * Base of the info holders; initBase stamps when the info was made.
 */
public class BaseInfo {
    protected long createdAt;

    protected final void initBase() {
        // Wall-clock milliseconds. The field stays 0 until a subclass calls this.
        createdAt = System.currentTimeMillis();
    }
}
