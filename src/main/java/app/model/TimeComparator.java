package app.model;

import java.util.Comparator;

/**
 * Orders words by timestamp text, greatest first; a null timestamp throws. Because this is text
 * order, "9" ranks above "10".
 */
public final class TimeComparator implements Comparator {
    public static final TimeComparator INSTANCE = new TimeComparator();

    @Override
    public final int compare(Object obj1, Object obj2) {
        final Word o1 = (Word) obj1;
        final Word o2 = (Word) obj2;
        return o2.timestamp.compareTo(o1.timestamp); // sorting in descending order
    }
}
