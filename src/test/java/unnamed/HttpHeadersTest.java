/*
 * Builds Headers from alternating name and value strings and checks lookup, name sets, multimaps,
 * index checks, toString masking, equality and rebuilding through newBuilder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Headers: how the app reads the headers of the HTTP responses it gets. */
public class HttpHeadersTest {
    private static Headers of(String... namesAndValues) {
        return new Headers(namesAndValues);
    }

    @Test
    public void lookupIgnoresCaseAndTheLastValueWins() {
        // Set-Cookie appears twice with different case, and get returns the value of the later
        // pair.
        Headers headers = of("Set-Cookie", "a=1", "Content-Type", "text/plain", "set-cookie", "b=2");
        assertEquals("b=2", headers.get("SET-COOKIE"));
        assertEquals("text/plain", headers.get("content-type"));
        assertNull(headers.get("Location"));
        assertNull(of().get("Location"));
    }

    @Test
    public void namesCollapseCaseAndMultimapGroupsValuesUnderLowercaseNames() {
        Headers headers = of("Accept", "a", "accept", "b", "Range", "bytes=0-");
        // "Accept" and "accept" count as one name, so three pairs give two names.
        assertEquals(2, headers.names().size());
        assertTrue(headers.names().contains("ACCEPT"));
        assertEquals(Arrays.asList("a", "b"), headers.toMultimap().get("accept"));
        // The multimap also answers an uppercase name, so its lookup ignores case too.
        assertEquals(Arrays.asList("bytes=0-"), headers.toMultimap().get("RANGE"));
    }

    @Test
    public void indexOutsideTheHeadersFails() {
        Headers headers = of("Accept", "a");
        assertEquals("Accept", headers.name(0));
        try {
            // Only one pair exists, so index 1 is out of range, and the message names the accessor
            // and the index.
            headers.value(1);
            throw new AssertionError("expected IndexOutOfBoundsException");
        } catch (IndexOutOfBoundsException expected) {
            assertEquals("value[1]", expected.getMessage());
        }
    }

    @Test
    public void toStringHidesCredentialsAndEqualityKeepsOrderAndCase() {
        Headers headers = of("Authorization", "Bearer secret", "Accept", "*/*");
        // The Authorization value is replaced by a mask; other values print as given, one pair per
        // line.
        assertEquals("Authorization: \u2588\u2588\nAccept: */*\n", headers.toString());
        assertEquals(headers, of("Authorization", "Bearer secret", "Accept", "*/*"));
        // The same pairs in another order are not equal, and neither are pairs that differ only in
        // the case of a name.
        assertFalse(headers.equals(of("Accept", "*/*", "Authorization", "Bearer secret")));
        assertFalse(headers.equals(of("authorization", "Bearer secret", "Accept", "*/*")));
    }

    @Test
    public void newBuilderStartsWithEveryPairInOrder() {
        Headers headers = of("Accept", "a", "Range", "bytes=0-");
        assertEquals(headers, headers.newBuilder().build());
    }
}
