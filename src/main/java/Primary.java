/**
 * Declares no members, so its instances carry no state at all.
 */
public final class Primary {
}
