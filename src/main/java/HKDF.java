/**
 * HKDF-SHA256 (RFC 5869) of the resource secret. No secret is shipped, so it stays empty.
 */
public final class HKDF {
    public static byte[] secret = new byte[0];

    public static byte[] getKeyMaterial() {
        // Extract step: the secret is the message and the 32-byte salt is the key.
        byte[] prk = HmacSha256.compute(new byte[32], secret);
        byte[] info = "resources".getBytes();
        // Expand step with one block: info, then counter 1, giving 32 bytes.
        byte[] block = new byte[info.length + 1];
        System.arraycopy(info, 0, block, 0, info.length);
        block[info.length] = 1;
        return HmacSha256.compute(prk, block);
    }
}
