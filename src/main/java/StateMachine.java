public final class StateMachine {
    private int x;
    private int y;
    // frame counter, advanced by advance()
    public int count = 0;
    // raw step counter for the modes that advance every other step
    private int steps = 0;

    public StateMachine(int initialX, int initialY, int initialMode) {
        x = initialX;
        y = initialY;
        mode = initialMode;
    }

    // selects the sheet and frame layout used by advance() and apply()
    private int mode;

    /**
     * A mode outside 0 to 5 leaves both counters unchanged.
     */
    public final void advance() {
        if (mode == 1) { // count increments every other step
            steps += 1;
            // steps starts at 0 and is never reset, so count first rises on the second call and
            // after that on every even call.
            if (steps % 2 == 0) 
                count += 1;
        } else if (mode == 0) {
            count += 1; // count increments on every step
        } else if (mode == 2) { // count increments every other step
            steps += 1;
            if (steps % 2 == 0)
                count += 1;
        } else if (mode == 3) { // count increments every other step
            steps += 1;
            if (steps % 2 == 0)
                count += 1;
        } else if (mode == 4) { // count increments every other step
            steps += 1;
            if (steps % 2 == 0)
                count += 1;
        } else if (mode == 5) { // count increments every other step
            steps += 1;
            if (steps % 2 == 0)
                count += 1;
        }
    }

    // hands the current frame of the mode's sheet to the target; count selects the frame offset
    public final void apply(Painter target) {
        // A mode outside 0 to 5 hands nothing to the target.
        if (mode == 0) {
            target.drawRegion(Sprites.FRAMES_3X3, 0, count * 3, 3, 3, 0, x, y, 0);
        } else if (mode == 1) {
            target.drawRegion(Sprites.FRAMES_20X20, 0, count * 20, 20, 20, 0, x, y, 33);
        } else if (mode == 2) {
            // The offset steps by the frame height 15, not the width 14, so count 2 gives offset
            // 30.
            target.drawRegion(Sprites.FRAMES_14X15, 0, count * 15, 14, 15, 0, x + 20, y + 4, 20);
        } else if (mode == 3) {
            // Shifting by 3 equals multiplying by 8, the frame height, so count 5 gives offset 40.
            target.drawRegion(Sprites.FRAMES_8X8, 0, count << 3, 8, 8, 0, x + 20, y + 4, 20);
        } else if (mode == 4) {
            target.drawRegion(Sprites.FRAMES_8X8_ALT, 0, count << 3, 8, 8, 0, x + 20, y + 4, 20);
        } else if (mode == 5) {
            target.drawRegion(Sprites.FRAMES_14X14, 0, count * 14, 14, 14, 0, x + 20, y + 4, 20);
        }
    }
}
