/**
 * HMAC (RFC 2104) over Sha256.
 */
public final class HmacSha256 {
    public static byte[] compute(byte[] key, byte[] message) {
        // A key longer than the 64-byte block is hashed first; the loop zero-pads a shorter key.
        if (key.length > 64) {
            key = Sha256.sha256(key);
        }
        // inner is the key xor 0x36 followed by the message; outer is the key xor 0x5c followed by
        // the 32-byte inner hash.
        byte[] inner = new byte[64 + message.length];
        byte[] outer = new byte[64 + 32];
        for (int i = 0; i < 64; i++) {
            byte k = i < key.length ? key[i] : 0;
            inner[i] = (byte) (k ^ 0x36);
            outer[i] = (byte) (k ^ 0x5c);
        }
        System.arraycopy(message, 0, inner, 64, message.length);
        System.arraycopy(Sha256.sha256(inner), 0, outer, 64, 32);
        return Sha256.sha256(outer);
    }
}
