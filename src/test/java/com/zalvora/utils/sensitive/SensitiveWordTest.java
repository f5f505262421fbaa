/*
 * Tests SensitiveWord built from four words, one a prefix of another and one a single character.
 * It covers detection, collecting the distinct words found, masking with one mask per character,
 * and the inputs that pass unchanged.
 */
package com.zalvora.utils.sensitive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;

public class SensitiveWordTest {

    private final SensitiveWord filter = new SensitiveWord(new HashSet<>(Arrays.asList("ab", "abc", "xyz", "q")));

    @Test
    public void findsAndMasksEveryWordKeepingLength() {
        assertTrue(filter.isContains("say abc now"));
        // A set, so each word found is reported once whatever its count.
        assertEquals(new HashSet<>(Arrays.asList("ab", "abc", "xyz")), filter.getWords("ab abc xyz"));
        assertEquals("say ** and ***, ok", filter.filter("say ab and xyz, ok", "*"));
    }

    @Test
    public void aLongerWordStartingWithAShorterOneIsMaskedWhole() {
        // Three masks: the match runs on to "abc" instead of stopping at "ab", which would leave
        // "**c".
        assertEquals("say *** now", filter.filter("say abc now", "*"));
    }

    @Test
    public void emptyInputShortWordsAndCleanTextPassUntouched() {
        assertFalse(filter.isContains(""));
        assertEquals("", filter.filter("", "*"));
        // "q" is on the list, yet the test expects a one-character word never to be reported.
        assertFalse(filter.isContains("q"));
        assertEquals("a clean line", filter.filter("a clean line", "*"));
    }
}
