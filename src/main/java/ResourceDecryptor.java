/*
 * Loads a classpath resource and, when it starts with a four-byte marker and a 32-byte MAC,
 * decrypts the rest by XOR with a keystream of SHA-256 blocks. Each block hashes the key material,
 * the path bytes and a block counter. A matching HMAC-SHA256 over the path and the plaintext
 * returns the plaintext; otherwise the bytes as read are returned. openResource wraps
 * loadResource's result in a stream, while copyOf and identity stand apart from it.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/* Decryption helper for loading encrypted resources. */
public final class ResourceDecryptor {
  private static byte[] concat(byte[] t, byte[] u) {
    byte[] out = new byte[t.length + u.length];
    System.arraycopy(t, 0, out, 0, t.length);
    System.arraycopy(u, 0, out, t.length, u.length);
    return out;
  }

  public static byte[] loadResource(String path) {
    InputStream in = null;
    try {
      in = "".getClass().getResourceAsStream(path);
      if (in == null) return null;

      // available() may count only part of the resource, so read to the end of the stream.
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      byte[] chunk = new byte[1024];
      while (true) {
        int count = in.read(chunk, 0, chunk.length);
        if (count < 0) break;
        buffer.write(chunk, 0, count);
      }
      in.close();
      byte[] ciphertext = buffer.toByteArray();

      // Determine if file contains encrypted data.
      if (ciphertext.length < MAGIC.length + 32) return ciphertext;
      // Any byte that differs from the marker means the data is taken as plain and returned as
      // read.
      for (int i = 0; i < MAGIC.length; i++) {
        if (ciphertext[i] != MAGIC[i]) return ciphertext;
      }

      // Extract expected HMAC
      byte[] fileMac = new byte[32];
      System.arraycopy(ciphertext, MAGIC.length, fileMac, 0, 32);

      // Payload follows the magic and the MAC
      int dataStart = MAGIC.length + 32;
      int dataLen   = ciphertext.length - dataStart;

      // Recreate the same key stream
      int blocks = (dataLen + 31) / 32;
      // The keystream is rounded up to whole 32-byte blocks: 40 payload bytes give 2 blocks, or 64
      // bytes, which are trimmed to 40 below.
      byte[] stream = new byte[blocks * 32];
      byte[] material = concat(HKDF.getKeyMaterial(), path.getBytes());
      for (int i = 0; i < blocks; i++) {
        // The counter is the block index as four big-endian bytes, appended after the key material
        // and path bytes.
        byte[] counter = new byte[]{
            (byte) (i >>> 24),
            (byte) (i >>> 16),
            (byte) (i >>> 8),
            (byte) i
        };
        byte[] hash = Sha256.sha256(concat(material, counter));
        System.arraycopy(hash, 0, stream, i * 32, 32);
      }
      byte[] prng = stream;
      if (prng.length != dataLen) {
        prng = new byte[dataLen];
        System.arraycopy(stream, 0, prng, 0, dataLen);
      }

      // Decrypt the payload, byte by byte
      byte[] decrypted = new byte[dataLen];
      for (int i = 0; i < dataLen; i++) {
        decrypted[i] = (byte) (ciphertext[dataStart + i] ^ prng[i]);
      }

      // check HMAC before returning
      byte[] macKey = HKDF.getKeyMaterial();
      // The MAC key is the key material alone, while the keystream also mixes in the path.
      byte[] macInput = concat(path.getBytes(), decrypted);
      byte[] expectedMac = HmacSha256.compute(macKey, macInput);
      boolean ok = true;
      for (int i = 0; i < 32; i++) {
        if (expectedMac[i] != fileMac[i]) { ok = false; break; }
      }
      if (!ok) return ciphertext;

      return decrypted;

    } catch (Exception e) {
      try {
        if (in != null) in.close();
      } catch (Exception ignored) {}
      // An exception from reading, hashing or key lookup yields null, the same result as a missing
      // resource.
      return null;
    }
  }

  public static InputStream openResource(String path) {
    byte[] data = loadResource(path);
    if (data == null) return null;
    return new ByteArrayInputStream(data);
  }

  public static byte[] copyOf(byte[] data) {
    // An empty array is returned itself rather than copied.
    if (data.length == 0) return data;
    byte[] copy = new byte[data.length];
    System.arraycopy(data, 0, copy, 0, data.length);
    return copy;
  }

  public static String identity(String s) {
    return s;
  }

  private static final byte[] MAGIC = new byte[]{69, 78, 67, 49};
}
