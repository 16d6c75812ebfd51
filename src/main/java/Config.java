public final class Config {
    /**
     * Plain holder; nothing here relates count to limit.
     */
    public String label;
    public int count; // 计数
    public int limit;

    // The command typed last, sent on each pass of the update checker.
    public static String command;
    // Commands sent when none is typed; the first non-empty one goes.
    public String[] commands;
    // Effects animate while this stays above 3.
    public static int speed = 5;
    private static Config instance = new Config();

    public static Config getInstance() {
        return instance;
    }

    public static int getSpeed() {
        return speed;
    }
}
