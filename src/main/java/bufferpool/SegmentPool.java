package bufferpool;

public final class SegmentPool {
  
  public static BufferSegment head;

  /** Total bytes in this pool. */
  public static long byteCount;
  
  public static BufferSegment take() {
      BufferSegment result;
      synchronized (SegmentPool.class) {
        if (head == null) return new BufferSegment(); // Pool is empty.
        result = head;
        head = result.next;
        result.next = null;
        byteCount -= 2048;
      }
      return result;
    }
  
  /** Returns {@code segment} to its pool. */
  public static void recycle(BufferSegment segment) {
    if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
    // A shared array is still read through another segment, so it is never reused.
    if (segment.shared) return; // This segment cannot be recycled.
    synchronized (SegmentPool.class) {
      // The pool holds at most 32 segments: 65536 bytes divided by 2048 each.
      if (byteCount + 2048 > 1024*64) return; // Pool is full.
      byteCount += 2048;
      segment.next = head;
      segment.pos = segment.limit = 0;
      head = segment;
    }
  }
}
