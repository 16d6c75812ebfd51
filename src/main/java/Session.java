import javax.microedition.lcdui.Image;

public final class Session {
    public Image image = null;
    public long timeOffset = 0L;
    public long startTime;
    public int counter;
    public byte flag;

    public Session() {
        super();
        // Milliseconds since the epoch, captured once when the session is created.
        startTime = System.currentTimeMillis();
    }

}
