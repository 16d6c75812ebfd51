import java.util.Arrays;

public final class Sha256 {

	public static byte[] identity(byte[] bl) {
		return bl;
	}
	public static String identity(String x) {
		return x;
	}

	static private final int[] K = {0x428A2F98, 0x71374491, 0xB5C0FBCF, 0xE9B5DBA5, 0x3956C25B, 0x59F111F1, 0x923F82A4,
			0xAB1C5ED5, 0xD807AA98, 0x12835B01, 0x243185BE, 0x550C7DC3, 0x72BE5D74, 0x80DEB1FE, 0x9BDC06A7, 0xC19BF174,
			0xE49B69C1, 0xEFBE4786, 0x0FC19DC6, 0x240CA1CC, 0x2DE92C6F, 0x4A7484AA, 0x5CB0A9DC, 0x76F988DA, 0x983E5152,
			0xA831C66D, 0xB00327C8, 0xBF597FC7, 0xC6E00BF3, 0xD5A79147, 0x06CA6351, 0x14292967, 0x27B70A85, 0x2E1B2138,
			0x4D2C6DFC, 0x53380D13, 0x650A7354, 0x766A0ABB, 0x81C2C92E, 0x92722C85, 0xA2BFE8A1, 0xA81A664B, 0xC24B8B70,
			0xC76C51A3, 0xD192E819, 0xD6990624, 0xF40E3585, 0x106AA070, 0x19A4C116, 0x1E376C08, 0x2748774C, 0x34B0BCB5,
			0x391C0CB3, 0x4ED8AA4A, 0x5B9CCA4F, 0x682E6FF3, 0x748F82EE, 0x78A5636F, 0x84C87814, 0x8CC70208, 0x90BEFFFA,
			0xA4506CEB, 0xBEF9A3F7, 0xC67178F2};

	static private int rotateRight(int val, int n) {
		return (val >>> n) | (val << (32 - n));
	}

	/**
	 * Computes the SHA-256 hash of the specified byte array
	 * 
	 * @param msg
	 *            a bytearray
	 * @return the 32-byte hash
	 */
	public static byte[] sha256(byte[] msg) {
		// Copy array and append padding bits and length
		int l = msg.length;
		// Widened to long before shifting, since l << 3 as an int would overflow once l reaches
		// 2^28 bytes.
		long len = ((long) l) << 3;
		// The copy leaves the caller's array unchanged. Its size is l + 9 (the 0x80 byte plus an
		// 8-byte length) rounded up to a multiple of 64, so 0→64, 55→64 and 56→128.
		msg = Arrays.copyOf(msg, (l + 9 + 63) & ~63);
		msg[l] = (byte) 0x80;
		// Writes the bit length big-endian into the final 8 bytes.
		for (int i = msg.length - 8, j = 56; j >= 0; i++, j -= 8)
			msg[i] = (byte) (len >>> j);

		int[] state = new int[] {0x6A09E667, 0xBB67AE85, 0x3C6EF372, 0xA54FF53A, 0x510E527F, 0x9B05688C, 0x1F83D9AB,
				0x5BE0CD19};

		// Process each 512-bit block of the input message
		int[] schedule = new int[64];
		// msg.length is a multiple of 64 here, so every block is complete.
		for (int j = 0; j < msg.length; j += 64) {

			// Initialize message schedule array and convert to big-endian integers
			for (int i = 0; i < 16; i++) {
				int p = j + (i << 2);
				schedule[i] = (msg[p] & 0xFF) << 24 | (msg[p + 1] & 0xFF) << 16 | (msg[p + 2] & 0xFF) << 8
						| (msg[p + 3] & 0xFF);
			}

			// Expand to the rest of the message schedule array
			for (int k = 16; k < schedule.length; k++) {
				int x;
				schedule[k] = schedule[k - 16] + schedule[k - 7]
						+ ((x = schedule[k - 15]) >>> 3 ^ rotateRight(x, 18) ^ rotateRight(x, 7))
						+ ((x = schedule[k - 2]) >>> 10 ^ rotateRight(x, 19) ^ rotateRight(x, 17));
			}

			// Initialize working variables from the current hash value
			int a = state[0];
			int b = state[1];
			int c = state[2];
			int d = state[3];
			int e = state[4];
			int f = state[5];
			int g = state[6];
			int h = state[7];
			// Compression function main loop

			for (int i = 0; i < 64; i++) {
				int t0 = h + (rotateRight(e, 6) ^ rotateRight(e, 11) ^ rotateRight(e, 25)) + (e & f ^ ~e & g)
						+ K[i] + schedule[i];
				int t1 = (rotateRight(a, 2) ^ rotateRight(a, 13) ^ rotateRight(a, 22))
						+ (a & b ^ a & c ^ b & c);
				h = g;
				g = f;
				f = e;
				e = d + t0;
				d = c;
				c = b;
				b = a;
				a = t0 + t1;
			}

			// Add compressed chunk to current hash value
			state[0] += a;
			state[1] += b;
			state[2] += c;
			state[3] += d;
			state[4] += e;
			state[5] += f;
			state[6] += g;
			state[7] += h;
		}

		// Produce the final hash value (big-endian)
		byte[] result = new byte[32];
		// Each state word is emitted most significant byte first, filling all 32 bytes.
		for (int i = 0, j = 0; i < state.length; i++) {
			result[j++] = (byte) (state[i] >>> 24);
			result[j++] = (byte) (state[i] >>> 16);
			result[j++] = (byte) (state[i] >>> 8);
			result[j++] = (byte) (state[i] >>> 0);
		}
		return result;
	}

}
