/**
 * Keeps the character at the spot recorded when the feature starts, which is the map, zone and
 * coordinates saved after the base start runs. Each update either reports readiness while
 * suspended, calls onDeath when the character is dead and deaths are not ignored, clears targets
 * once back home, or moves home when the character is ready.
 */
public final class SelfStrike
        extends AutoFeature {
    public final void start() {
        super.start();
        // Remember the current location so update() can return to it.
        homeMapId = GameMap.mapId;
        homeZoneId = GameMap.zoneId;
        homeX = Char.myChar().x;
        homeY = Char.myChar().y;
    }

    public final void update() {
        // For these four saved map ids, every update call copies the id into
        // MapMemory.specialMapId before any other check.
        if (homeMapId
                == 134
                || homeMapId
                == 135
                || homeMapId
                == 136
                || homeMapId
                == 137) {
            MapMemory.specialMapId = homeMapId;
        }
        if (AutoFeature.isSuspended()) {
            if (Char.ready) {
                AutoFeature.notifyReady(true);
                return;
            }
        } else {
            if (!AutoFeature.ignoreDeath
                    && Char.myChar().isDead) {
                onDeath();
                return;
            }
            // With anyZone set, any zone of the home map counts as arrived: home zone 2 and
            // current zone 5 still stop here.
            if (homeMapId
                    == GameMap.mapId
                    && (anyZone
                    || homeZoneId
                    == GameMap.zoneId)) {
                setTargetZone(-1);
                setTargetPosition(-1,
                        -1);
                return;
            }
            if (Char.ready) {
                moveTo(homeMapId,
                        homeZoneId,
                        homeX,
                        homeY);
            }
        }
    }

    protected final Node selectNode(Char character,
            int x, int y,
            Char target,
            boolean flag) {
        // Both branches return the node at the character's own position; a non-empty enabled
        // pickup queue only adds a handlePickup call first.
        if (PickupQueue.enabled
                && PickupQueue.items.size()
                > 0) {
            handlePickup(y,
                    flag);
            return AutoFeature.nodeAt(character.x,
                    character.y);
        }
        return AutoFeature.nodeAt(character.x,
                character.y);
    }

    public final String toString() {
        return "T\u1ef1 \u0111\u00e1nh";
    }
}
