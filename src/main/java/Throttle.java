/**
 * Holds one ability slot's level, cooldown timing and base stats, and draws its icon. draw and
 * isCoolingDown use the same test: time since lastUsed is below cooldown. The getters return the
 * shared Overrides value instead of the base stat whenever its flag is set.
 */
public final class Throttle {

    public Ability ability;

    public short id;

    public int level;

    public int maxLevel;

    public int cooldown;
    public long lastUsed;

    public int baseCost;

    public int baseSpeed;

    public int basePower;

    public int flags;

    public Effect[] effects;
    public boolean highlighted = false;

    public final void draw(int x,
            int y,
            Painter surface) {
        SpriteRenderer.drawSprite(surface,
                ability.sprite,
                x, y, 0,
                SpriteMode.NORMAL);

        long elapsed;
        if ((elapsed = System.currentTimeMillis() - lastUsed) < cooldown) {
            // Dark overlay over the 18x18 icon, shrinking from the top as the cooldown runs out
            surface.setColor(3355443);
            // While highlighted, ticks 3 to 5 of every 6 use the alternate color, so the overlay
            // flashes.
            if (highlighted && Game.tick % 6 > 2) {
                surface.setColor(4473924);
            }
            // With cooldown 1000 and elapsed 500, offset is 9, so the bottom 9 rows stay covered.
            int offset = (int) (elapsed * 18L / cooldown);
            surface.fillRect(x - 9, y - 9 + offset, 18, 18 - offset);
            return;
        }
        // The highlight is cleared only once a draw finds the cooldown over.
        highlighted = false;
    }

    public final boolean isCoolingDown() {
        if (System.currentTimeMillis() - lastUsed < cooldown) {
            return true;
        }
        return false;
    }

    public final int getCost() {
        if (Overrides.overrideCost) {
            return Overrides.cost;
        }
        return baseCost;
    }

    public final int getSpeed() {
        if (Overrides.overrideSpeed) {
            return Overrides.speed;
        }
        return baseSpeed;
    }

    public final int getPower() {
        if (Overrides.overridePower) {
            return Overrides.power;
        }
        return basePower;
    }
}
