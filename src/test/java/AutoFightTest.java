/*
 * Drives SelfStrike, AutoFeature node selection with PickupQueue, and Tracker shots through
 * Game.update. The tests share static game state (GameMap, Char, AutoFeature.current, PickupQueue,
 * Game.projectiles and Game.targets) and put back several of the flags they change.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.Test;

/** Auto-fight and homing shots, as the game loop runs them. */
public class AutoFightTest {

    @Test
    public void selfStrikeGoesHomeAndWaitsOutDeath() {
        GameMap.mapId = 134;
        GameMap.zoneId = 2;
        Char me = Char.myChar();
        me.x = 100;
        me.y = 50;
        Char.ready = true;
        SelfStrike feature = new SelfStrike();
        feature.start();
        assertSame(feature, AutoFeature.current);
        assertEquals("T\u1ef1 \u0111\u00e1nh", feature.toString());

        // Leaving the map and moving to x 0 should bring one update back to map 134, record zone 2
        // and x 100 as the target, and move the character from 0 to 8.
        GameMap.mapId = 7;
        me.x = 0;
        Game.update();
        assertEquals(134, MapMemory.specialMapId);
        assertEquals(134, GameMap.mapId);
        assertEquals(2, feature.targetZone);
        assertEquals(100, feature.targetX);
        assertEquals(8, me.x);

        // The next update is expected to clear both targets to -1.
        Game.update();
        assertEquals(-1, feature.targetZone);
        assertEquals(-1, feature.targetX);

        // While Char.ready is false, the zone is expected to stay 3. With anyZone set, a pending
        // zone target of 9 is expected to be dropped.
        GameMap.zoneId = 3;
        Char.ready = false;
        Game.update();
        assertEquals(3, GameMap.zoneId);
        feature.anyZone = true;
        feature.targetZone = 9;
        Game.update();
        assertEquals(-1, feature.targetZone);

        // A dead character keeps the feature suspended across updates until Char.ready is true
        // again. ignoreDeath then keeps it running.
        me.isDead = true;
        Game.update();
        assertTrue(AutoFeature.isSuspended());
        Game.update();
        assertTrue(AutoFeature.isSuspended());
        Char.ready = true;
        Game.update();
        assertFalse(AutoFeature.isSuspended());
        AutoFeature.ignoreDeath = true;
        Game.update();
        assertFalse(AutoFeature.isSuspended());
        AutoFeature.ignoreDeath = false;
        me.isDead = false;
        AutoFeature.current = null;
    }

    @Test
    public void selectNodePicksUpOnlyWhenThePickupQueueIsOn() {
        SelfStrike feature = new SelfStrike();
        Char me = new Char(5);
        me.x = 3;
        me.y = 4;
        PickupQueue.items.addElement("a");
        PickupQueue.items.addElement("b");
        // The node returned matches the character's position (3, 4). One pickup is removed per
        // call only once the queue is enabled, or when the last argument is true.
        assertSame(AutoFeature.nodeAt(3, 4), feature.selectNode(me, 0, 0, null, false));
        assertEquals(2, PickupQueue.items.size());
        PickupQueue.enabled = true;
        assertSame(AutoFeature.nodeAt(3, 4), feature.selectNode(me, 0, 0, null, false));
        assertEquals(1, PickupQueue.items.size());
        feature.selectNode(me, 0, 0, null, true);
        assertEquals(0, PickupQueue.items.size());
        assertNotSame(AutoFeature.nodeAt(3, 4), AutoFeature.nodeAt(4, 3));
        PickupQueue.enabled = false;
    }

    /**
     * Writes a private int field of Tracker by reflection, which the test needs because it has no
     * setter.
     */
    private static void set(Tracker tracker, String name, int value) throws Exception {
        Field field = Tracker.class.getDeclaredField(name);
        field.setAccessible(true);
        field.setInt(tracker, value);
    }

    @Test
    public void trackersLaunchHomeAndHit() throws Exception {
        Entity target = new Entity();
        target.x = 60;
        target.y = 48;
        target.halfWidth = 8;
        target.halfHeight = 8;
        Tracker shot = new Tracker();
        set(shot, "index", 1);
        set(shot, "stepY", -2);
        // With no targets, one update is expected to keep the shot in flight. The test then
        // expects index 4 after four advances.
        Game.projectiles.addElement(shot);
        Game.update();
        assertTrue(Game.projectiles.contains(shot));
        Game.targets.addElement(target);
        for (int i = 0; i < 4; i++) {
            shot.advance();
        }
        Field index = Tracker.class.getDeclaredField("index");
        index.setAccessible(true);
        assertEquals(4, index.getInt(shot));
        // Caps the wait at 40 updates. The target is a box of half size 8 around (60, 48), and the
        // shot is expected to leave Game.projectiles within those updates.
        for (int i = 0; i < 40 && Game.projectiles.contains(shot); i++) {
            Game.update();
        }
        assertFalse(Game.projectiles.contains(shot));
        Game.targets.removeAllElements();
    }
}
