/**
 * Turns bytes into lower-case hex text.
 */
public final class Hex {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    // Lower-case hex, two digits a byte.
    public static String encode(byte[] data) {
        StringBuffer out = new StringBuffer(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            // Masking after the shift keeps negative bytes right: 0xAB gives a then b.
            out.append(DIGITS[(data[i] >> 4) & 15]).append(DIGITS[data[i] & 15]);
        }
        return out.toString();
    }
}
