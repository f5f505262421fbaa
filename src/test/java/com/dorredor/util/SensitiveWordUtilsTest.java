/*
 * Checks that SensitiveWordUtils' shared instance filters with the word set of the latest init:
 * matches are found, each matched character gets one mask, and earlier words stop matching.
 */
package com.dorredor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class SensitiveWordUtilsTest {

    @Test
    public void filtersWithTheWordsOfTheLatestInit() {
        SensitiveWordUtils.init(new HashSet<>(Arrays.asList("赌博", "fake")));
        assertTrue(SensitiveWordUtils.getInstance().isContains("这里有赌博"));
        // The four-letter word becomes four masks; the rest of the text stays as it was.
        assertEquals("no **** news", SensitiveWordUtils.getInstance().filter("no fake news", "*"));

        // A new word list replaces the old one.
        SensitiveWordUtils.init(new HashSet<>(Arrays.asList("spam")));
        assertFalse(SensitiveWordUtils.getInstance().isContains("这里有赌博"));
        assertTrue(SensitiveWordUtils.getInstance().isContains("buy spam"));
    }
}
