import java.util.TimerTask;

/**
 * A task the MIDlet's timer runs.
 */
public abstract class BaseTask extends TimerTask {
}
