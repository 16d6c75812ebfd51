/**
 * Declares no members; CursorSource keeps one instance per short id.
 */
public final class Cursor {
}
