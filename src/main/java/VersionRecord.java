/**
 * Carries one mutable code that VersionInfo.isNewer compares.
 */
public final class VersionRecord {
    public int code;
}
