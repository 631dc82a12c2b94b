/*
 * Orders words by their timestamp text, highest first, so "9" comes before "10". INSTANCE is one
 * shared stateless comparator.
 */
package app.model;

import java.util.Comparator;

public final class TimeComparator implements Comparator<Word> {
    public static final TimeComparator INSTANCE = new TimeComparator();

    @Override
    public final int compare(Word o1, Word o2) {
        return o2.timestamp.compareTo(o1.timestamp); // sorting in descending order
    }
}
