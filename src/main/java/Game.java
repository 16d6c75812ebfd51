import java.util.Vector;

/**
 * The world the game holds. Its loop advances the world and repaints it until the state is EXIT.
 */
public final class Game implements Runnable {
    public static int state;
    public static int tick;
    public static String status = "";
    public static Vector targets = new Vector();
    public static Vector projectiles = new Vector();
    public static Vector tiles = new Vector();
    public static Vector cells = new Vector();
    public static Vector effects = new Vector();
    public static Vector skills = new Vector();
    public static ItemListPanel panel = new ItemListPanel();

    // One step: shots home on the first target, effects play their frames once, and the current
    // auto feature acts.
    public static void update() {
        tick++;
        // Shots only advance while there is a target.
        for (int i = projectiles.size() - 1; i >= 0 && targets.size() > 0; i--) {
            ((Tracker) projectiles.elementAt(i)).advance();
        }
        // Counting down lets an effect be removed without skipping the next one.
        for (int i = effects.size() - 1; i >= 0; i--) {
            StateMachine effect = (StateMachine) effects.elementAt(i);
            effect.advance();
            if (effect.count >= Sprites.FRAMES) {
                effects.removeElementAt(i);
            }
        }
        // current is null until a feature starts. Its update runs on the game thread.
        if (AutoFeature.current != null) {
            AutoFeature.current.update();
        }
    }

    public static void refresh() {
        Display.getInstance().refresh();
    }

    public final void run() {
        // The exit state is checked only between steps.
        while (state != GameStates.EXIT) {
            update();
            refresh();
            try {
                // About 20 steps a second, plus the time each step takes. An interrupt only cuts
                // this wait short.
                Thread.sleep(50L);
            } catch (InterruptedException e) {
            }
        }
    }
}
