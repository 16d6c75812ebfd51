/**
 * Redraws the view's offsets via the sprite renderer up to frameCount times, 15 ms apart, stopping
 * early once speed drops to 3 or below.
 */
public final class AnimationTask implements Runnable {

    private final GameView view;

    AnimationTask(GameView view) {
        this.view = view;
    }

    public final void run() {
        try {
            int count = view.frameCount;
            for (int i = 0; i < count && Config.getSpeed() > 3; i++) {
                Sprites.getRenderer().drawSheet(view.offsets);
                Thread.sleep(15L);
            }
        } catch (InterruptedException e) {
        }
    }
}
