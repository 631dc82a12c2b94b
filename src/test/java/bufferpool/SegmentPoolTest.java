/*
 * Tests a static pool of 2048-byte buffer segments and the segment operations around it. The
 * pool's head and byteCount are static and shared by every test, so each test starts by emptying
 * them. Segments form circular doubly linked lists through next and prev, and writeTo moves bytes
 * between segments, compacting the sink when its end is full. Shared segments, those copied from
 * or into, are refused by both recycle and writeTo.
 */
package bufferpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class SegmentPoolTest {

    @Before
    public void emptyPool() {
        // Without this reset, a segment recycled in one test would be handed out in the next.
        SegmentPool.head = null;
        SegmentPool.byteCount = 0;
    }

    private static BufferSegment filled(int pos, int limit) {
        BufferSegment segment = SegmentPool.take();
        // Index i holds byte value i, so data[k] later tells which source offset landed there.
        for (int i = 0; i < 2048; i++) {
            segment.data[i] = (byte) i;
        }
        segment.pos = pos;
        segment.limit = limit;
        return segment;
    }

    @Test
    public void takeMakesANewSegmentAndRecycleHandsItBackEmptied() {
        BufferSegment segment = filled(5, 10);
        assertTrue(segment.owner);
        assertEquals(2048, segment.data.length);
        SegmentPool.recycle(segment);
        // One pooled segment counts as 2048 bytes; taking it brings the count back to 0.
        assertEquals(2048, SegmentPool.byteCount);
        BufferSegment again = SegmentPool.take();
        assertSame(segment, again);
        // A recycled segment comes back with pos, limit and next reset.
        assertEquals(0, again.pos);
        assertEquals(0, again.limit);
        assertNull(again.next);
        assertEquals(0, SegmentPool.byteCount);
        // The pool is empty again, so this take builds a new segment.
        assertNotSame(segment, SegmentPool.take());
    }

    @Test
    public void recycleKeepsAtMost32AndRefusesSharedOrLinkedSegments() {
        for (int i = 0; i < 33; i++) {
            SegmentPool.recycle(new BufferSegment());
        }
        // The 33rd segment is dropped: the pool holds at most 32, that is 32 × 2048 = 65536 bytes.
        assertEquals(32 * 2048, SegmentPool.byteCount);

        emptyPool();
        BufferSegment original = new BufferSegment();
        BufferSegment copy = new BufferSegment(original);
        SegmentPool.recycle(original);
        SegmentPool.recycle(copy);
        // Both sides of a copy are refused, so the count stays 0.
        assertEquals(0, SegmentPool.byteCount);

        BufferSegment linked = new BufferSegment();
        linked.next = linked.prev = linked;
        // A segment still linked, here to itself, is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> SegmentPool.recycle(linked));
    }

    @Test
    public void insertAfterAndRemoveKeepTheCircle() {
        BufferSegment a = new BufferSegment();
        // A one-element circle: the segment is its own next and prev.
        a.next = a.prev = a;
        BufferSegment b = a.insertAfter(new BufferSegment());
        BufferSegment c = b.insertAfter(new BufferSegment());
        assertSame(b, a.next);
        assertSame(c, b.next);
        assertSame(a, c.next);
        assertSame(c, a.prev);

        // remove unlinks the segment, nulls its links and returns its old next.
        assertSame(c, b.remove());
        assertNull(b.next);
        assertNull(b.prev);
        assertSame(c, a.next);
        assertSame(a, c.prev);
        assertSame(a, c.remove());
        // Removing the last member of a circle returns null.
        assertNull(a.remove());
    }

    @Test
    public void writeToMovesBytesAndCompactsTheSinkWhenTheEndIsFull() {
        BufferSegment source = filled(100, 300);
        BufferSegment sink = SegmentPool.take();
        // Moves 50 bytes: source pos goes from 100 to 150, sink limit from 0 to 50, and sink
        // data[0] holds the byte from source offset 100.
        source.writeTo(sink, 50);
        assertEquals(150, source.pos);
        assertEquals(50, sink.limit);
        assertEquals((byte) 100, sink.data[0]);

        BufferSegment full = filled(1000, 2000);
        // Only 48 bytes are free after limit 2000, too few for 100, so the 1000 unread bytes are
        // shifted to the front: pos 0, limit 1000 + 100 = 1100, and data[1000] holds source offset
        // 150.
        source.writeTo(full, 100);
        assertEquals(0, full.pos);
        assertEquals(1100, full.limit);
        assertEquals((byte) 1000, full.data[0]);
        assertEquals((byte) 150, full.data[1000]);

        BufferSegment shared = new BufferSegment(full);
        // A segment built as a copy cannot be written into.
        assertThrows(IllegalArgumentException.class, () -> source.writeTo(shared, 1));
        full.pos = 10;
        full.limit = 2040;
        // 2030 unread bytes plus 10 would fit after compacting, yet the write is refused because
        // full now has a copy.
        assertThrows(IllegalArgumentException.class, () -> source.writeTo(full, 10));
        // Unshared this time, but 2030 + 20 = 2050 exceeds 2048 even after compacting.
        assertThrows(IllegalArgumentException.class, () -> source.writeTo(filled(10, 2040), 20));
    }
}
