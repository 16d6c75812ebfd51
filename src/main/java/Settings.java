public final class Settings
{
    public Item entry;
    public int kind;
    public int level;
    public int index;
    /**
     * Starts empty rather than null, unlike entry, which starts null.
     */
    public String text = "";

    public int gamma, delta, epsilon, zeta, eta, alpha, beta;
    public Cursor theta;
    public byte iota;
    public Node kappa;
    public boolean ready = false;
    public long stamp = 0;
    public static CursorSource source = new CursorSource();

    public Settings(short head, short tail, int sa, int sb, int sc, int sd) {
        eta = head;
        theta = source.fetch(tail);
        gamma = alpha = sc;
        beta = sb;
        delta = sd;
        // Parsed as (sc - sa) >> 2, which floors: sc=10, sa=3 gives 1, and a distance of -5 gives
        // -2.
        epsilon = sc - sa >> 2;
        zeta = 5;
    }

    public Settings(short head, short tail, int sa, int sb) {
        eta = head;
        theta = source.fetch(tail);
        gamma = alpha = sa;
        delta = beta = sb;
        iota = 1;
    }

    // Moves the current position; the steps are a quarter of the distance from alpha/beta.
    public final void update(int sa, int sb) {
        gamma = sa;
        delta = sb;
        epsilon = sa - alpha >> 2;
        zeta = sb - beta >> 2;

        // iota reads 0 after the six-argument constructor, 1 after the four-argument one, 2 after
        // update.
        iota = 2;
    }
}
