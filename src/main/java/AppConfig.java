public final class AppConfig {
    /**
     * Made when the class loads, so getInstance never returns null.
     */
    private static final AppConfig instance = new AppConfig();
    // Whether the screen is refreshed after a background job.
    public boolean enabled = true;

    public static AppConfig getInstance() {
        return instance;
    }
}
