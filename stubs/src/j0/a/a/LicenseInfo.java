// Stand-in for the licensing part of the barcode scanner SDK (not served): the licence state read
// back from its native licence check.
package j0.a.a;

import java.util.Date;

public final class LicenseInfo {
    public final LicenseStatus status;
    public final Date expirationDate;
    public final String message;

    public LicenseInfo(LicenseStatus status, Date expirationDate, String message) {
        this.status = status;
        this.expirationDate = expirationDate;
        this.message = message;
    }

    public boolean isValid() {
        return status == LicenseStatus.Okay || status == LicenseStatus.Trial;
    }
}
