/*
 * Encodes byte arrays as standard Base64 text with '=' padding. A static initializer fills the
 * 64-symbol alphabet and a reverse lookup table. encode hands each full three-byte group to
 * encodeChunk, which packs the bytes into 24 bits and writes four symbols. Any one- or two-byte
 * remainder becomes a final padded group.
 */
package app.util.base64;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class Base64 {

	public static final byte[] ALPHABET,
			DECODE_TABLE;

	static {
		try {
			ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes("UTF-8");
		} catch(UnsupportedEncodingException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}

		// Indexed by ASCII code: alphabet symbols map to their positions 0-63, '=' to -1, tab,
		// newline, carriage return and space to -2, and every other code to -3.
		DECODE_TABLE = new byte[128];
		Arrays.fill(DECODE_TABLE, (byte)-3);

		for(int i = 0; i < 64; i++) {
			DECODE_TABLE[ALPHABET[i]] = (byte)i;
		}
		DECODE_TABLE['='] = -1;

		DECODE_TABLE['\t'] = -2;
		DECODE_TABLE['\n'] = -2;
		DECODE_TABLE['\r'] = -2;
		DECODE_TABLE[' '] = -2;
	}

	public static String encode(byte[] input) {

		int offset, end;
		
		int length = input.length;
        // Rounds up to whole four-symbol groups: 5 bytes give 6 + 4 = 10 slots, but only 8 are
        // written, so the string is cut at resultCt.
        int resultLength = 4 * length / 3 + (length % 3 > 0
                ? 4
                : 0);

        byte[] result = new byte[resultLength];

        int resultCt = 0;

        // end = length - 2 admits only full groups; for 7 bytes the loop runs at offsets 0 and 3
        // and leaves offset 6 for the tail.
        for(offset = 0, end = length - 2; offset < end; offset += 3) {
            encodeChunk(input, offset, 3, result, resultCt);
            resultCt += 4;
        }

        if(offset < length) {
            encodeChunk(input, offset, length - offset, result, resultCt);
            resultCt += 4;
        }

		try {
			return new String(result, 0, resultCt, "UTF-8");
		} catch(UnsupportedEncodingException ex) {
			/* UTF-8 is always present. */
		}
		
		return new String(result, 0, resultCt);
	}

	/*
	 * Encodes up to three bytes of input, starting at offset, into four
	 * characters of result, padding with '=' when fewer than three are given.
	 */
	public static void encodeChunk(byte[] input, int offset, int length, byte[] result, int resultCt) {
		int chunk = 0;
		switch(length) {
			case 1:
				// Left 24 then unsigned right drops sign extension, so -1 becomes 0x00FF0000.
				chunk |= (input[offset]) << 24 >>> 8;
				break;
			case 2:
				chunk |= (input[offset + 1]) << 24 >>> 16;
				chunk |= (input[offset]) << 24 >>> 8;
				break;
			case 3:
				chunk |= (input[offset + 2]) << 24 >>> 24;
				chunk |= (input[offset + 1]) << 24 >>> 16;
				chunk |= (input[offset]) << 24 >>> 8;
				break;
		}

		switch(length) {
			case 1:
				result[resultCt + 0] = ALPHABET[(chunk >>> 18)];
				result[resultCt + 1] = ALPHABET[(chunk >>> 12) & 0x3F];
				result[resultCt + 2] = '=';
				result[resultCt + 3] = '=';
				break;
			case 2:
				result[resultCt + 0] = ALPHABET[(chunk >>> 18)];
				result[resultCt + 1] = ALPHABET[(chunk >>> 12) & 0x3F];
				result[resultCt + 2] = ALPHABET[(chunk >>> 6) & 0x3F];
				result[resultCt + 3] = '=';
				break;
			case 3:
				result[resultCt + 0] = ALPHABET[(chunk >>> 18)];
				result[resultCt + 1] = ALPHABET[(chunk >>> 12) & 0x3F];
				result[resultCt + 2] = ALPHABET[(chunk >>> 6) & 0x3F];
				result[resultCt + 3] = ALPHABET[(chunk) & 0x3F];
				break;
		}
	}
}
