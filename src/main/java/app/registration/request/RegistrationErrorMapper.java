/*
 * Converts network registration models into app models. mapDevice copies a Device into a Device2
 * field by field. mapError builds a RegistrationError2 whose description is a localized resource
 * string when getErrorMessage recognises the error id, and the server's own description otherwise.
 */
package app.registration.request;

import app.registration.model.Device2;
import app.registration.model.RegistrationError2;

import android.content.res.Resources;

import de.torvibex.paket.crypto.EccCrypto;
import de.zaldelor.dhlpaket.network.stammdaten.models.Device;
import de.zaldelor.dhlpaket.network.stammdaten.models.RegistrationError;
import de.zaldelor.dhlpaket.welrario.R;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationErrorMapper {
    public final EccCrypto crypto;
    public final Resources resources;

    /**
     * Each entry pairs a server error id with the string resource shown for it. Ids not listed
     * here make mapError keep the server's description.
     */
    public static enum ErrorCode {
        ErrorMaxDevices(7, R.string.welrario_error_max_devices),
        ErrorScanInvalidCustomerCard(14, R.string.welrario_error_scan_invalid_customercard),
        ErrorAlreadyRegisteredOneDevice(16, R.string.welrario_error_already_registered_one_device),
        ErrorScanInvalidRegToken(17, R.string.welrario_error_scan_invalid_regtoken),
        ErrorScanExpiredAuthToken(19, R.string.welrario_error_scan_expired_authtoken),
        ErrorScanInvalidAuthToken(20, R.string.welrario_error_scan_invalid_authtoken),
        ErrorUserCanNotYetRegister(21, R.string.welrario_error_user_can_not_yet_register);
        
        public final int code;
        public final int messageId;

        ErrorCode(int i, int i2) {
            this.code = i;
            this.messageId = i2;
        }
    }

    public RegistrationErrorMapper(EccCrypto eccCrypto, Resources resources2) {
        Intrinsics.checkNotNullParameter(eccCrypto, "eccCrypto");
        Intrinsics.checkNotNullParameter(resources2, "resources");
        this.crypto = eccCrypto;
        this.resources = resources2;
    }

    /**
     * Returns null when no ErrorCode has the given id. Example: 19 yields the expired-auth-token
     * string, while 8 yields null.
     */
    public final String getErrorMessage(int i) {
        ErrorCode[] values = ErrorCode.values();
        int i3 = 0;
        ErrorCode errorCode;
        // linear search over the 7 known error codes
        while (true) {
            // The bound 7 equals the number of ErrorCode entries; if entries are added it must
            // change with them, or the new entries are never matched.
            if (i3 >= 7) {
                errorCode = null;
                break;
            }
            errorCode = values[i3];
            if (errorCode.code == i) {
                break;
            }
            i3++;
        }
        if (errorCode == null) {
            return null;
        }
        Resources resources2 = this.resources;
        Intrinsics.checkNotNullParameter(resources2, "resources");
        String string = resources2.getString(errorCode.messageId);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(resId)");
        return string;
    }

    public final Device2 mapDevice(Device device) {
        Intrinsics.checkNotNullParameter(device, "it");
        return new Device2(device.getId(), device.getRegisteredAt(), device.getName(), device.getManufacturerName(), device.getManufacturerModel(), device.getManufacturerOperatingSystem());
    }

    public final RegistrationError2 mapError(RegistrationError registrationError) {
        Intrinsics.checkNotNullParameter(registrationError, "it");
        // The original id is kept even when null; the second read is what drives the lookup.
        Integer id = registrationError.getId();
        Integer id2 = registrationError.getId();
        String str = null;
        if (id2 != null) {
            str = getErrorMessage(id2.intValue());
        }
        // The fallback also applies when the id is null or unknown, and the server description may
        // itself be null.
        if (str == null) {
            str = registrationError.getDescription();
        }
        return new RegistrationError2(id, str);
    }
}
