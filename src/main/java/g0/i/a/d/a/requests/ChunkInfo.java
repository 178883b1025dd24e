/*
 * Immutable pairing of a chunk index with its path.
 */
package g0.i.a.d.a.requests;

public class ChunkInfo {
    public final int index;
    public final String path;

    public ChunkInfo(int index, String path) {
        this.index = index;
        this.path = path;
    }
}
