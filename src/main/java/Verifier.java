/**
 * Splits the code at the first '|', computes an HMAC-SHA256 of the name's UTF-8 bytes keyed by
 * key(), hex-encodes it and returns the name only if that text equals the trimmed remainder.
 */
public final class Verifier {
	// Returns the name part of "name|signature" when the signature matches, otherwise null.
	public static String decode(String code) {
		int pos;
		
		if ((pos = code.indexOf('|')) < 0) {
			return null;
		}
		
		String name = code.substring(0, pos);
		String hash = code.substring(pos + 1).trim();
		byte[] nameBytes;
	
		try {
			// If UTF-8 is unavailable, the platform default encoding is used instead.
			nameBytes = name.getBytes("UTF-8");
		} catch (Exception e) {
			nameBytes = name.getBytes();
		}
		
		byte[] signature;
		String hexStrHash;
		
		// The comparison is exact, so the hash must match Hex.encode's output character for
		// character.
		if ((hexStrHash = Hex.encode(signature = HmacSha256.compute(key().getBytes(), nameBytes))).equals(hash)) {
			return name;
		}
		return null;
	}
	
	public static String key() {
		final char[] encodedKey = new char[] {'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R'};
		return new String(encodedKey);
	}
}
