/*
 * Mutable value record of how far extraction of a slice has got: a status code, file path, byte
 * offset, bytes remaining and previous chunk index. Its equals, hashCode and toString all compare
 * or show these five fields.
 */
package g0.i.a.d.a.requests;

public final class SliceCheckpoint {
    public int fileExtractionStatus;
    public String filePath;
    public long fileOffset;
    public long remainingBytes;
    public int previousChunk;

    public SliceCheckpoint(int fileExtractionState, String filePath, long fileOffset, long remainingBytes, int previousChunk) {
        this.fileExtractionStatus = fileExtractionState;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    /**
     * Two checkpoints are equal when all five fields match, and two null paths count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SliceCheckpoint) {
            SliceCheckpoint other = (SliceCheckpoint) obj;
            if (this.fileExtractionStatus == other.fileExtractionStatus) {
                String path = this.filePath;
                if ((path == null ? other.filePath == null : path.equals(other.filePath)) && this.fileOffset == other.fileOffset && this.remainingBytes == other.remainingBytes && this.previousChunk == other.previousChunk) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Leaves the numbers at zero and the path null, to be assigned field by field.
     */
    public SliceCheckpoint() {
    }

    /**
     * Mixes the five fields in declaration order, multiplying by 1000003 between steps. Because
     * the fields are mutable, a checkpoint must not change while it serves as a hash key.
     */
    @Override
    public int hashCode() {
        int status = this.fileExtractionStatus;
        String path = this.filePath;
        int pathHash = path == null ? 0 : path.hashCode();
        long offset = this.fileOffset;
        // Folds the long to 32 bits: an offset of 0x100000005 gives 0x100000005 ^ 0x1 =
        // 0x100000004, which casts to 4.
        long offsetBits = offset ^ (offset >>> 32);
        long remaining = this.remainingBytes;
        return ((((((((status ^ 1000003) * 1000003) ^ pathHash) * 1000003) ^ ((int) offsetBits)) * 1000003) ^ ((int) (remaining ^ (remaining >>> 32)))) * 1000003) ^ this.previousChunk;
    }

    @Override
    public String toString() {
        int status = this.fileExtractionStatus;
        String path = this.filePath;
        long offset = this.fileOffset;
        long remaining = this.remainingBytes;
        int chunk = this.previousChunk;
        // String.valueOf turns a null path into "null" of length 4, so sizing never throws; the
        // StringBuilder grows if the added 157 is not enough.
        int length = String.valueOf(path).length();
        StringBuilder sb = new StringBuilder(length + 157);
        sb.append("SliceCheckpoint{fileExtractionStatus=");
        sb.append(status);
        sb.append(", filePath=");
        sb.append(path);
        sb.append(", fileOffset=");
        sb.append(offset);
        sb.append(", remainingBytes=");
        sb.append(remaining);
        sb.append(", previousChunk=");
        sb.append(chunk);
        sb.append("}");
        return sb.toString();
    }
}
