public final class GameView {
    /**
     * Set to Sprites.FRAMES when a feature starts.
     */
    public int frameCount;
    // x, y pairs, one for each sheet tile drawn.
    public int[] offsets;
}
