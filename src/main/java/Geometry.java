/**
 * Directions in degrees, 0 along +x and 90 along +y.
 */
public final class Geometry {

    /**
     * Finds the first whole angle from 0 to 90 whose tangent at plus half a degree, times |dx|,
     * reaches |dy|: dx 1, dy 1 stops at 45.
     */
    public static int direction(int dx, int dy) {
        int ax = Math.abs(dx), ay = Math.abs(dy);
        int angle = 0;
        while (angle < 90 && Math.tan(Math.toRadians(angle + 0.5)) * ax < ay) {
            angle++;
        }
        // Mirrors into the left half: 30 becomes 150.
        if (dx < 0) {
            angle = 180 - angle;
        }
        // Mirrors into the upper half; the modulo turns a result of 360 into 0.
        if (dy < 0) {
            angle = 360 - angle;
        }
        return angle % 360;
    }

    public static int stepX(int direction, int speed) {
        // Rounds half up: direction 90 at speed 10 gives 0.
        return (int) Math.floor(Math.cos(Math.toRadians(direction)) * speed + 0.5);
    }

    public static int stepY(int direction, int speed) {
        return (int) Math.floor(Math.sin(Math.toRadians(direction)) * speed + 0.5);
    }
}
