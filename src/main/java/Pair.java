/**
 * Holds two public, reassignable PairValue references, set at construction.
 */
public final class Pair {
    public PairValue first = new PairValue(), second = new PairValue();

    public Pair(PairValue first, PairValue second) {
        // Arguments are stored as given, so null replaces the default instances.
        this.first = first;
        this.second = second;
    }
}
