/*
 * Checks Base64.encode on inputs that leave zero, one or two bytes after the last full group of
 * three, including all-ones bytes, and also checks three small helpers in Utils against fixed
 * expected values.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import app.util.base64.Base64;
import org.junit.Test;

public class UtilsTest {

    @Test
    public void base64EncodesZeroToThreeTrailingBytes() {
        // An empty input must give an empty string, not padding.
        assertEquals("", Base64.encode(new byte[0]));
        assertEquals("Zm9v", Base64.encode("foo".getBytes()));
        // Four bytes leave one after the full group and take two padding characters; five bytes
        // leave two and take one.
        assertEquals("Zm9vYg==", Base64.encode("foob".getBytes()));
        assertEquals("Zm9vYmE=", Base64.encode("fooba".getBytes()));
        assertEquals("Zm9vYmFy", Base64.encode("foobar".getBytes()));
        assertEquals("/w==", Base64.encode(new byte[] {(byte) 0xFF}));
        assertEquals("//8=", Base64.encode(new byte[] {(byte) 0xFF, (byte) 0xFF}));
        assertEquals("////", Base64.encode(new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF}));
    }

    @Test
    public void computingHelpers() {
        assertEquals(8, Utils.scaleAndOffset(3, 10, 4, 1));
        assertEquals(8, Utils.lengthWithOffset(123, 5));
        assertEquals(4, Utils.lengthWithOffset(null, 0));
        Object o = new Object();
        StringBuilder b = new StringBuilder("<");
        // The expected text is the prefix, then Object's default toString form of the object, then
        // the suffix, all appended to the builder that was passed in.
        Utils.appendIdentity(Object.class, b, '@', o, ">");
        assertEquals("<" + o + ">", b.toString());
    }
}
