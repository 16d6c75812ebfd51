import java.util.Hashtable;

/**
 * A feature that plays by itself: start makes it the current one, whose update the game loop calls.
 */
public abstract class AutoFeature {
    public static AutoFeature current;
    public static boolean ignoreDeath;
    private static boolean suspended;
    /**
     * Shared by every feature and never emptied, so nodes outlive the feature that asked for them.
     */
    private static final Hashtable nodes = new Hashtable();
    // Pixels the character walks in one update.
    private static final int STEP = 8;
    public boolean anyZone;
    public int homeMapId, homeZoneId, homeX, homeY;
    /**
     * -1 means no target has been set yet.
     */
    public int targetZone = -1, targetX = -1, targetY = -1;

    /**
     * Only one feature runs at a time. Starting another replaces it and clears any suspension.
     */
    public void start() {
        current = this;
        suspended = false;
    }

    public abstract void update();

    protected abstract Node selectNode(Char character, int x, int y, Char target, boolean flag);

    public static boolean isSuspended() {
        return suspended;
    }

    // Readiness ends a suspension.
    public static void notifyReady(boolean ready) {
        // False readiness sets the suspension as well.
        suspended = !ready;
    }

    // Suspends the feature until the character is ready again.
    protected void onDeath() {
        suspended = true;
    }

    protected final void setTargetZone(int zone) {
        targetZone = zone;
    }

    protected final void setTargetPosition(int x, int y) {
        targetX = x;
        targetY = y;
    }

    // Enters the map and zone and walks the character one step toward x, y.
    protected final void moveTo(int mapId, int zoneId, int x, int y) {
        GameMap.mapId = mapId;
        GameMap.zoneId = zoneId;
        setTargetZone(zoneId);
        setTargetPosition(x, y);
        Char c = Char.myChar();
        selectNode(c, x, y, null, false);
        // The step is clamped to plus or minus STEP. Walking from x 0 toward 20 moves 8, then 8,
        // then 4, and lands exactly.
        c.x += Math.max(-STEP, Math.min(STEP, x - c.x));
        c.y += Math.max(-STEP, Math.min(STEP, y - c.y));
    }

    // The one node kept for each position.
    public static Node nodeAt(int x, int y) {
        // The comma keeps pairs apart: 1,23 and 12,3 get different keys.
        String key = x + "," + y;
        Node node = (Node) nodes.get(key);
        if (node == null) {
            node = new Node();
            nodes.put(key, node);
        }
        return node;
    }

    // Picks up the first queued item, or every one when all is set.
    protected final void handlePickup(int y, boolean all) {
        // The do-while removes once even when all is false, so callers must make sure the queue is
        // not empty.
        do {
            PickupQueue.items.removeElementAt(0);
        } while (all && PickupQueue.items.size() > 0);
    }
}
