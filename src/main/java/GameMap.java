/**
 * Current map and zone ids, which AutoFeature.moveTo sets on each step.
 */
public final class GameMap {
    public static int mapId, zoneId;
}
