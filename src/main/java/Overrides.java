/**
 * Values that, when set, replace every skill's own.
 */
public final class Overrides {
    public static boolean overrideCost, overrideSpeed, overridePower;
    /**
     * Each value applies only while its flag is set.
     */
    public static int cost, speed, power;
}
