import java.util.Hashtable;

/**
 * Holds entries under their boxed ids.
 */
public final class Handler extends Hashtable {
}
