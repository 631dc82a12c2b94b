/*
 * Holds a fixed 2048-byte block whose readable bytes run from pos to limit, linked into a circular
 * doubly linked list through next and prev. A segment either owns a fresh array or, through the
 * copy constructor, shares another segment's array, which marks both as shared; writeTo appends
 * bytes only into an owning sink.
 */
package bufferpool;

public final class BufferSegment {
    public final byte data [];
    public int pos;
    public int limit;
    public boolean shared;
    public boolean owner;
    
    
    public BufferSegment next;
    public BufferSegment prev;
    
    public BufferSegment(BufferSegment shareFrom){
        this.data = shareFrom.data;
        this.pos = shareFrom.pos;
        this.limit = shareFrom.limit;
        this.owner = false;
        this.shared = true;
        shareFrom.shared = true;
        
    }
    
    
    public BufferSegment(){
        this.data = new byte[2048];
        this.owner = true;
        this.shared = false;
    }
    
    public BufferSegment remove() {
      // A segment whose next points to itself is alone in its ring, so null is returned.
      BufferSegment result = next != this ? next : null;
      prev.next = next;
      next.prev = prev;
      next = null;
      prev = null;
      return result;
    }
    
    public BufferSegment insertAfter(BufferSegment segment) {

      segment.prev = this;
      segment.next = next;
      next.prev = segment;
      next = segment;

      return segment;
    }
    
    
    
    /** Moves {@code byteCount} bytes from this segment to {@code sink}. */
      public void writeTo(BufferSegment sink, int byteCount) {
        if (!sink.owner) throw new IllegalArgumentException();

        // Example: pos 1500, limit 2000, byteCount 100 gives 2100, too much, but 600 fits after
        // shifting, so 500 bytes move to 0 and limit becomes 500.
        if (sink.limit + byteCount > 2048) {
          // We can't fit byteCount bytes at the sink's current position. Shift sink first.
          if (sink.shared) throw new IllegalArgumentException();
          if (sink.limit + byteCount - sink.pos > 2048) throw new IllegalArgumentException();
          System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
          sink.limit -= sink.pos;
          sink.pos = 0;
        }

        System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        pos += byteCount;
      }
}
