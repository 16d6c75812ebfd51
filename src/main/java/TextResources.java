/**
 * Holds the user-facing labels as public static fields that are not final, so other code can
 * replace them while running; languages holds two display names.
 */
public final class TextResources {
    public static String confirmLabel = "OK";
    public static String cancelLabel = "Cancel";
    public static String inputLabel = "Command";
    public static String menuLabel = "Menu";
    public static String smsLabel = "SMS";
    public static String smsSent = "SMS sent";
    public static String smsFailed = "SMS failed";
    public static String languageTitle = "Language";
    public static String[] languages = {"English", "Ti\u1ebfng Vi\u1ec7t"};
    public static String connecting = "Connecting";
    public static String online = "Online";
    public static String offline = "Offline";
}
