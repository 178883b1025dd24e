/*
 * Runs an ExifParser over an input stream and builds an ExifData from its events. Start-of-IFD
 * events create IfdData slots, and tags that already have values are filed in their IFD. Tags
 * whose values lie further on in the stream are queued back on the parser. Thumbnail and strip
 * events copy raw bytes, sized by the parser's size tags. The parser, its byte stream and the
 * result share one byte order and one read position, so events must be handled in the order next()
 * yields them.
 */
package app.exif.reader;

import android.util.Log;

import com.android.mms.exif.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ExifReader {
  public final ExifInterface exif;

  public ExifReader(ExifInterface exif) {
    this.exif = exif;
  }

  public ExifData read(InputStream inputStream) throws ExifReadException, IOException {
    // 63: parser option flags
    ExifParser parser = new ExifParser(inputStream, 63, exif);

    // ExifData takes the byte order the parser's stream uses, so later value decoding uses the
    // same endianness.
    ExifData exifData = new ExifData(parser.stream.byteBuffer.order());
    int event = parser.next();
    // events: 0 start of IFD, 1 tag, 2 value of a registered tag,
    // 3 compressed thumbnail, 4 uncompressed strip, 5 end
    while (event != 5) {
      switch (event) {
        case 0:
          IfdData ifd = new IfdData(parser.currentIfd);
          // The IfdData goes to index ifdId of the ifds array and replaces any earlier directory
          // with that id, so ifdId must be a valid index.
          exifData.ifds[ifd.ifdId] = ifd;
          break;
        case 1:
          ExifTag tag = parser.currentTag;
          if (!tag.hasValue()) {
            int offset = tag.offset;
            // An offset at or past readByteCount has not been reached yet, so the tag is queued
            // under that offset. An offset already passed is not stored.
            if (offset >= parser.stream.readByteCount) {
              parser.pendingEvents.put(offset, new ExifParser.TagEvent(tag, true));
            }
          } else {
            ifd = exifData.getIfdData(tag.ifdId);
            // A tag with a tagId already present in that IFD replaces the earlier entry.
            tag.ifdId = ifd.ifdId;
            ifd.tags.put(tag.tagId, tag);
          }
          break;
        case 2:
          tag = parser.currentTag;
          // 7: UNDEFINED data type
          if (tag.dataType == 7) {
            parser.readFullTagValue(tag);
          }
          ifd = exifData.getIfdData(tag.ifdId);
          tag.ifdId = ifd.ifdId;
          ifd.tags.put(tag.tagId, tag);
          break;
        case 3:
          byte[] buf = null;
          long cnt = 0;
          ExifTag jpegSizeTag = parser.thumbnailSizeTag;
          if (jpegSizeTag != null) {
            // Without a size tag, cnt stays 0 and readBytes returns an empty array rather than
            // null, so an empty thumbnail is stored.
            cnt = (long) jpegSizeTag.getValueAt(0);
          }
          buf = readBytes(parser, cnt);
          if (buf == null) {
            Log.w("ExifReader", "Failed to read the compressed thumbnail");
          } else {
            exifData.compressedThumbnail = buf;
          }
          break;
        case 4:
          buf = null;
          cnt = 0;
          ExifTag stripSizeTag = parser.stripSizeTag;
          if (stripSizeTag != null) {
            cnt = (long) stripSizeTag.getValueAt(0);
          }
          buf = readBytes(parser, cnt);
          if (buf == null) {
            Log.w("ExifReader", "Failed to read the strip bytes");
          } else {
            // An existing slot is overwritten, and a gap is padded with nulls: with one strip
            // stored and idx 3, nulls fill positions 1 and 2 and buf lands at 3.
            int idx = parser.imageEvent.stripIndex;
            if (idx < exifData.strips.size()) {
              exifData.strips.set(idx, buf);
            } else {
              //need to pad until idx;
              for (int i = exifData.strips.size(); i < idx; i++) {
                exifData.strips.add(null);
              }
              exifData.strips.add(buf);
            }
          }
          break;
      }
      event = parser.next();
    }
    return exifData;
  }

  /**
   * Returns null for a negative count, a count above Integer.MAX_VALUE, or a read that yields no
   * bytes before count is met. Short reads are subtracted from remaining, so count 20000 reads
   * 8192, 8192, then 3616 when each read fills its chunk.
   */
  private static byte[] readBytes(ExifParser parser, long count) throws IOException {
    if (count < 0 || count > Integer.MAX_VALUE) {
      return null;
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    long remaining = count;
    while (remaining > 0) {
      byte[] chunk = new byte[(int) Math.min(remaining, 8192)];
      int n = parser.stream.read(chunk);
      if (n <= 0) {
        return null;
      }
      out.write(chunk, 0, n);
      remaining -= n;
    }
    return out.toByteArray();
  }
}
