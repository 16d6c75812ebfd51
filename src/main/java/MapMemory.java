/**
 * A static special map id, holding -1 until something sets it.
 */
public final class MapMemory {
    public static int specialMapId = -1;
}
