/**
 * Takes game and name pairs through record, with flush as a separate call.
 */
public interface Recorder {
    void record(String game, String name);
    
    void flush();
}
