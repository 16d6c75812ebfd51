/**
 * Holds one public, mutable sprite reference and no other state.
 */
public final class Ability {
    public Sprite sprite;
}
