/*
 * Presents bytes spread across several arrays as one byte string without copying them: the
 * constructor walks a linked chain of nodes from a buffer and records each node's array and
 * offsets in directory. Byte access, range comparison, hashing, h() and appending to a buffer map
 * positions through that directory, while the text and PO-returning overrides first build a flat
 * PO from h(), copying every byte on each call.
 */
package unnamed;

import java.util.Arrays;

public final class SegmentedByteString extends PO {
    // Buffer offsets to process. Indexed at 0, says that segment 0 spans [0..s0), segment 1 spans
    // [s0..s1), and segment 2 spans [s1..s2).
    public final transient int[] directory;
    /**
     * segments[i] is the node's array itself; directory's second half, from index segments.length,
     * holds where segment i's bytes start in that array.
     */
    public final transient byte[][] segments;

    public SegmentedByteString(MO buffer, int byteCount) {
        super(null);
        jP.a(buffer.c, 0L, byteCount);

        // Walk through the buffer to count how many segments we'll need.
        int segmentCount = 0;
        int byteCountSoFar = 0;
        // First pass: follows f links, adding c - b per node until byteCount is covered, only to
        // size both arrays; a node with c equal to b stops construction with an AssertionError.
        for (cP s = buffer.b; byteCountSoFar < byteCount; s = s.f) {
            if (s.c == s.b) {
                throw new AssertionError("s.limit == s.pos"); // Empty segment.
            }
            byteCountSoFar += s.c - s.b;
            segmentCount++;
        }

        // Walk through the buffer again to assign segments and build the directory.
        this.segments = new byte[segmentCount][];
        this.directory = new int[segmentCount * 2];
        int offset = 0;
        int segmentIndex = 0;
        for (cP s = buffer.b; offset < byteCount; s = s.f) {
            segments[segmentIndex] = s.a;
            offset += s.c - s.b;
            // The last node may hold more than needed: byteCount 6 over nodes of 4 and 5 bytes
            // gives ends [4, 6].
            if (offset > byteCount) {
                offset = byteCount; // Despite sharing more bytes, only report having up to byteCount.
            }
            directory[segmentIndex] = offset;
            directory[segmentIndex + segments.length] = s.b;
            // Sets the d flag on every node whose array is now referenced here.
            s.d = true;
            segmentIndex++;
        }
    }

    @Override
    public String a() {
        return toByteStringPlain().a();
    }

    @Override
    public String b() {
        return toByteStringPlain().b();
    }

    @Override
    public String i() {
        return toByteStringPlain().i();
    }

    @Override
    public PO c() {
        return toByteStringPlain().c();
    }

    @Override
    public PO d() {
        return toByteStringPlain().d();
    }

    @Override
    public PO e() {
        return toByteStringPlain().e();
    }

    @Override
    public byte a(int pos) {
        jP.a(directory[segments.length - 1], pos, 1L);
        // Example: directory [3, 8, 2, 0] means ends 3 and 8, starts 2 and 0; pos 4 lies in
        // segment 1 with segmentOffset 3, so the byte is segments[1][4 - 3 + 0].
        int segment = segmentIndex(pos);
        int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
        int segmentPos = directory[segment + segments.length];
        return segments[segment][pos - segmentOffset + segmentPos];
    }

    @Override
    public int f() {
        // Each element in 'directory' is the end index of a segment.
        return directory[segments.length - 1];
    }

    @Override
    public byte[] h() {
        // Copies each segment's range, from its start in its array, end to end into one array of
        // the total size.
        byte[] result = new byte[directory[segments.length - 1]];
        int segmentOffset = 0;
        int count = segments.length;
        for (int segmentIndex = 0; segmentIndex < count; segmentIndex++) {
            int segmentPos = directory[segmentIndex + count];
            int nextSegmentOffset = directory[segmentIndex];
            System.arraycopy(
                    segments[segmentIndex], segmentPos, result, segmentOffset, nextSegmentOffset - segmentOffset);
            segmentOffset = nextSegmentOffset;
        }
        return result;
    }

    @Override
    public void a(MO buffer) {
        int segmentOffset = 0;
        int count = segments.length;
        for (int segmentIndex = 0; segmentIndex < count; segmentIndex++) {
            int segmentPos = directory[segmentIndex + count];
            int nextSegmentOffset = directory[segmentIndex];
            // Appends one new node per segment over the same array range, flagged true and false;
            // an empty chain is started by linking the node to itself through g and f.
            cP segment = new cP(
                    segments[segmentIndex], segmentPos, segmentPos + nextSegmentOffset - segmentOffset,
                    true, false);
            if (buffer.b == null) {
                buffer.b = segment.g = segment.f = segment;
            } else {
                buffer.b.g.a(segment);
            }
            segmentOffset = nextSegmentOffset;
        }
        buffer.c += segmentOffset;
    }

    /**
     * Each call builds a fresh full copy, so every delegating override costs time proportional to
     * the size.
     */
    public final PO toByteStringPlain() {
        return new PO(h());
    }

    @Override
    public String toString() {
        return toByteStringPlain().toString();
    }

    @Override
    public PO a(int beginIndex, int endIndex) {
        return toByteStringPlain().a(beginIndex, endIndex);
    }

    /**
     * Returns the index of the segment that contains the byte at {@code pos}.
     */
    public final int segmentIndex(int pos) {
        // Searches pos + 1 because entries are exclusive ends: with ends [3, 8], pos 2 matches
        // index 0 exactly, while pos 3 misses and the insertion point ~i gives 1.
        int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }

    @Override
    public boolean a(
            int offset, PO other, int otherOffset, int byteCount) {
        // Out-of-range requests return false rather than throwing; the other string's range is
        // left to other.a.
        if (offset < 0 || offset > f() - byteCount) return false;

        // Go through the segments to do the comparison.
        int segmentIndex = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentOffset = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
            // Reduces to directory[segmentIndex] - offset, the bytes left in this segment: ends
            // [3, 8], offset 2, count 4 compares 1 byte, then 3 in the next segment.
            int stepSize = Math.min(byteCount, directory[segmentIndex] - segmentOffset + segmentOffset - offset);
            int segmentPos = offset - segmentOffset + directory[segmentIndex + segments.length];
            if (!other.a(otherOffset, segments[segmentIndex], segmentPos, stepSize)) {
                return false;
            }
            offset += stepSize;
            otherOffset += stepSize;
            byteCount -= stepSize;
            segmentIndex++;
        }
        return true;
    }

    @Override
    public boolean a(
            int offset, byte[] other, int otherOffset, int byteCount) {
        // This overload also checks that the range fits inside other.
        if (offset < 0 || offset > f() - byteCount
                || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }

        // Go through the segments to do the comparison.
        int segmentIndex = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentOffset = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
            int stepSize = Math.min(byteCount, directory[segmentIndex] - segmentOffset + segmentOffset - offset);
            int segmentPos = offset - segmentOffset + directory[segmentIndex + segments.length];
            if (!jP.a(segments[segmentIndex], segmentPos, other, otherOffset, stepSize)) {
                return false;
            }
            offset += stepSize;
            otherOffset += stepSize;
            byteCount -= stepSize;
            segmentIndex++;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PO) {
            PO that = (PO) o;
            // Equal to any PO with the same size and bytes, whatever its internal layout.
            return that.f() == f() && a(0, that, 0, f());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // d holds a previously computed hash and 0 means not yet computed, so a content hash of
        // exactly 0 is recomputed on every call.
        int result = d;
        if (result != 0) return result;

        result = 1;
        int segmentOffset = 0;
        int segmentCount = segments.length;
        for (int s = 0; s < segmentCount; s++) {
            byte[] segment = segments[s];
            int segmentPos = directory[segmentCount + s];
            int nextSegmentOffset = directory[s];
            for (int i = segmentPos, limit = segmentPos + (nextSegmentOffset - segmentOffset); i < limit; i++) {
                // 31-based polynomial over all bytes in order, starting from 1, walking each
                // segment's range without flattening.
                result = 31 * result + segment[i];
            }
            segmentOffset = nextSegmentOffset;
        }
        return d = result;
    }

    @Override
    public PO g() {
        return toByteStringPlain().g();
    }

    /**
     * Both fields are transient; Java serialization writes the flat copy in place of this object.
     */
    private Object writeReplace() {
        // Serialize as a byte string.
        return toByteStringPlain();
    }
}
