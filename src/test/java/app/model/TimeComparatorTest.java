/*
 * Checks that TimeComparator puts newest first by comparing timestamps as text: "9" sorts ahead of
 * "300" and "100" because its first character is larger, not because of its numeric value.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TimeComparatorTest {

    @Test
    public void sortsNewestFirstByText() {
        List<Word> words = new ArrayList<>(Arrays.asList(
                new Word(1, "old", "", "1", "100"), new Word(2, "new", "", "1", "300"),
                new Word(3, "text", "", "1", "9")));
        Collections.sort(words, TimeComparator.INSTANCE);
        assertEquals("text new old", words.get(0).word + " " + words.get(1).word + " " + words.get(2).word);
    }
}
