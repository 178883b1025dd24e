package app.exif.reader;

import com.android.mms.exif.ExifInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Container for the tags in one IFD (Image File Directory).
 * <p>
 * EXIF (Exchangeable Image File Format) is a standard for storing
 * tags in image files, especially for JPEG and TIFF images. It is
 * organized as several directories called IFDs, each of which has its
 * own tags.
 * </p>
 */
public class IfdData {
  /**
   * The ids of the IFDs, in order.
   */
  public static final int[] ifdIds = {0, 1, 2, 3, 4};
  public final int ifdId;
  /**
   * Keyed by tag id, so one IFD holds at most one tag per id.
   */
  public final Map<Short, ExifTag> tags = new HashMap<>();

  public IfdData(int ifdId) {
    this.ifdId = ifdId;
  }

  /**
   * Equal when the ids and tag counts match and every tag of obj equals this one's tag of the same
   * id; ids in ExifInterface.p1 are not compared.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (obj instanceof IfdData) {
      IfdData other = (IfdData)obj;
      if (other.ifdId == this.ifdId && other.tags.size() == this.tags.size()) {
        // Iterates over an array copy of obj's tags.
        for (ExifTag thisTag : other.tags.values().toArray(new ExifTag[other.tags.size()])) {
          //Ignore difference in this field
          if (!ExifInterface.p1.contains(thisTag.tagId)) {
            if (!thisTag.equals(this.tags.get(thisTag.tagId))) {
              return false;
            }
          }
        }
        return true;
      }
    }
    return false;
  }
}
