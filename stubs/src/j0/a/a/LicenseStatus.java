// Stand-in for the licensing part of the barcode scanner SDK (not served): the status codes its
// native licence check reports. No key is made and nothing here passes a check by itself.
package j0.a.a;

import java.util.HashMap;
import java.util.Map;

public enum LicenseStatus {
    Okay(0),
    Trial(1),
    Expired(2),
    Corrupted(3),
    WrongApplication(4),
    NotSet(5),
    Inconsistent(6);

    public static final Map<Integer, LicenseStatus> byCode = new HashMap<>();
    public static final Companion Companion = new Companion();

    static {
        for (LicenseStatus status : values()) byCode.put(status.code, status);
    }

    public final int code;

    LicenseStatus(int code) {
        this.code = code;
    }

    public static final class Companion {
        public LicenseStatus fromCode(int code) {
            LicenseStatus status = byCode.get(code);
            if (status == null) throw new IllegalStateException("No Status for code: " + code);
            return status;
        }
    }
}
