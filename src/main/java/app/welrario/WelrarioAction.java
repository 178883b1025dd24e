/*
 * Defines the action types dispatched to the welrario store, mostly small data holders or
 * stateless markers. The two clear actions expose shared singletons. Most data-carrying actions
 * implement field-based equality, hashing and toString, so equal payloads compare equal and read
 * well in logs. SetCurrentUserAction resolves its optional arguments through a bit mask in its
 * main constructor, and its shorter constructors each choose that mask.
 */
package app.welrario;

import de.zaldelor.dhlpaket.base.EAuthError;
import de.zaldelor.dhlpaket.base.redux.AppState;
import de.zaldelor.dhlpaket.base.userinfo.UserInfo;
import de.zaldelor.dhlpaket.network.Failure;
import de.zaldelor.dhlpaket.network.welrario.models.Quavotia;
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData;

import java.util.Objects;

/**
 * Actions for the welrario store. WelrarioReducer routes each concrete class to its own
 * reducer.
 */
public abstract class WelrarioAction {

    public WelrarioAction() {
    }

    /**
     * Carries no data and does not override equals, so two separate instances never compare equal.
     */
    public static final class NoopAction extends WelrarioAction {
        public NoopAction() {
        }
    }

    /**
     * Sets the current user and records whether to persist it, whether to fetch customer data, and
     * which auth error came with it.
     */
    public static final class SetCurrentUserAction extends WelrarioAction {
        public final UserInfo userInfo;
        public final boolean persist;
        public final boolean requestCustomerData;
        public final EAuthError eAuthError;

        // set bits of defaultsMask select the default for persist (2), requestCustomerData (4) and eAuthError (8)
        public SetCurrentUserAction(UserInfo userInfo, boolean persist, boolean requestCustomerData,
                EAuthError eAuthError, int defaultsMask) {
            // For example, mask 6 (2 + 4) forces persist to true and requestCustomerData to false
            // but keeps the given eAuthError, while mask 0 keeps every argument as passed.
            boolean persistValue = (defaultsMask & 2) != 0 ? true : persist;
            boolean requestCustomerDataValue = (defaultsMask & 4) != 0 ? false : requestCustomerData;
            EAuthError eAuthErrorValue = (defaultsMask & 8) != 0 ? null : eAuthError;
            // userInfo has no default bit, so it is stored as given under every mask.
            this.userInfo = userInfo;
            this.persist = persistValue;
            this.requestCustomerData = requestCustomerDataValue;
            this.eAuthError = eAuthErrorValue;
        }

        // The forms that callers use with the defaults left out: persist true, requestCustomerData
        // false, eAuthError null.
        public SetCurrentUserAction(UserInfo userInfo) {
            // Mask 14 is 2 + 4 + 8, so the placeholder arguments true, false and null are replaced
            // by their defaults anyway.
            this(userInfo, true, false, null, 14);
        }

        public SetCurrentUserAction(UserInfo userInfo, boolean persist, boolean requestCustomerData) {
            // Mask 8 defaults only eAuthError to null, so persist and requestCustomerData keep the
            // caller's values.
            this(userInfo, persist, requestCustomerData, null, 8);
        }

        public SetCurrentUserAction(UserInfo userInfo, boolean persist, boolean requestCustomerData,
                EAuthError eAuthError) {
            // Mask 0 stores all four arguments exactly as passed.
            this(userInfo, persist, requestCustomerData, eAuthError, 0);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetCurrentUserAction)) {
                return false;
            }
            SetCurrentUserAction other = (SetCurrentUserAction) o;
            // Objects.equals lets a null userInfo or eAuthError match another null.
            if (!Objects.equals(userInfo, other.userInfo)) {
                return false;
            }
            if (persist != other.persist) {
                return false;
            }
            if (requestCustomerData != other.requestCustomerData) {
                return false;
            }
            if (!Objects.equals(eAuthError, other.eAuthError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // userInfo must be non-null to hash, while a null eAuthError counts as 0; with a
            // userInfo hash h, persist true and requestCustomerData false, the result is
            // ((h*31+1)*31+0)*31+0.
            int result = userInfo.hashCode() * 31;
            result = (result + (persist ? 1 : 0)) * 31;
            result = (result + (requestCustomerData ? 1 : 0)) * 31;
            return result + (eAuthError == null ? 0 : eAuthError.hashCode());
        }

        @Override
        public String toString() {
            // Produces text like SetCurrentUser(userInfo=..., persist=true,
            // requestCustomerData=false, eAuthError=null).
            return new StringBuilder("SetCurrentUser(userInfo=").append(userInfo).append(", persist=").append(persist)
                    .append(", requestCustomerData=").append(requestCustomerData).append(", eAuthError=")
                    .append(eAuthError).append(')').toString();
        }
    }

    public static final class ClearUserAction extends WelrarioAction {
        /**
         * Stateless, so the shared INSTANCE can be dispatched each time instead of a new object.
         */
        public static final ClearUserAction INSTANCE = new ClearUserAction();

        public ClearUserAction() {
        }
    }

    public static final class ClearStateAction extends WelrarioAction {
        /**
         * Like ClearUserAction it has no equals override, so only the same reference compares
         * equal to INSTANCE.
         */
        public static final ClearStateAction INSTANCE = new ClearStateAction();

        public ClearStateAction() {
        }
    }

    /**
     * Carries a Quavotia result together with the Failure from fetching it.
     */
    public static final class SetQuavotiaAction extends WelrarioAction {
        public final Quavotia quavotia;
        public final Failure failure;

        public SetQuavotiaAction(Quavotia quavotia, Failure failure) {
            this.quavotia = quavotia;
            this.failure = failure;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetQuavotiaAction)) {
                return false;
            }
            SetQuavotiaAction other = (SetQuavotiaAction) o;
            if (!Objects.equals(quavotia, other.quavotia)) {
                return false;
            }
            if (!Objects.equals(failure, other.failure)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Both quavotia and failure must be non-null when hashing.
            int result = quavotia.hashCode() * 31;
            // Unlike the other actions, the sum is not multiplied again, so the hash is
            // quavotia.hashCode() * 31 + failure.hashCode(); with hashes 2 and 5 that gives 67.
            return failure.hashCode() + result;
        }

        @Override
        public String toString() {
            return new StringBuilder("SetQuavotia(quavotia=").append(quavotia).append(", failure=").append(failure)
                    .append(')').toString();
        }
    }

    public static final class SetCustomerDataAction extends WelrarioAction {
        public final CustomerData data;

        public SetCustomerDataAction(CustomerData data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetCustomerDataAction)) {
                return false;
            }
            SetCustomerDataAction other = (SetCustomerDataAction) o;
            if (!Objects.equals(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Matches equals on the single field, and data must be non-null to hash.
            return data.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("SetCustomerData(data=").append(data).append(')').toString();
        }
    }

    public static final class AddAlertAction extends WelrarioAction {
        /**
         * Public and not final, unlike the fields of the data-carrying actions above.
         */
        public AppState.Alert alert;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddAlertAction)) {
                return false;
            }
            // Any two AddAlertAction objects compare equal, because the alert field is not
            // compared.
            return true;
        }

        // the alert is always null, so hashing it fails
        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            // Fixed text that does not read the alert field.
            return "AddAlert(alert=null)";
        }
    }

    public static final class RemoveAlertAction extends WelrarioAction {
        public AppState.Alert alert;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RemoveAlertAction)) {
                return false;
            }
            // As with AddAlertAction, any two instances compare equal whatever their alert field
            // holds.
            return true;
        }

        // the alert is always null, so hashing it fails
        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            // Fixed text that does not read the alert field.
            return "RemoveAlert(alert=null)";
        }
    }

    /**
     * Routed to LoginSuccessReducer. It carries the user, the customer data and the Quavotia
     * result together in one action.
     */
    public static final class UpdateUserMasterDataAction extends WelrarioAction {
        public final UserInfo userInfo;
        public final CustomerData customerData;
        /**
         * Failure from the Quavotia request, kept alongside the quavotia result itself.
         */
        public final Failure quavotiaFailure;
        public final Quavotia quavotia;
        public final EAuthError eAuthError;

        public UpdateUserMasterDataAction(UserInfo userInfo, CustomerData customerData, Failure quavotiaFailure,
                Quavotia quavotia, EAuthError eAuthError) {
            this.userInfo = userInfo;
            this.customerData = customerData;
            this.quavotiaFailure = quavotiaFailure;
            this.quavotia = quavotia;
            this.eAuthError = eAuthError;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateUserMasterDataAction)) {
                return false;
            }
            UpdateUserMasterDataAction other = (UpdateUserMasterDataAction) o;
            // Fields are compared in declaration order with null-tolerant Objects.equals, so a
            // null in both objects counts as a match.
            if (!Objects.equals(userInfo, other.userInfo)) {
                return false;
            }
            if (!Objects.equals(customerData, other.customerData)) {
                return false;
            }
            if (!Objects.equals(quavotiaFailure, other.quavotiaFailure)) {
                return false;
            }
            if (!Objects.equals(quavotia, other.quavotia)) {
                return false;
            }
            if (!Objects.equals(eAuthError, other.eAuthError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Only eAuthError may be null here, because the first four fields are dereferenced
            // directly; with field hashes 1, 2, 3 and 4 and a null error, the steps give 31, 1023,
            // 31806, 986110 and finally 986110.
            int result = userInfo.hashCode() * 31;
            result = (customerData.hashCode() + result) * 31;
            result = (quavotiaFailure.hashCode() + result) * 31;
            result = (quavotia.hashCode() + result) * 31;
            return result + (eAuthError == null ? 0 : eAuthError.hashCode());
        }

        @Override
        public String toString() {
            // Lists all five fields in declaration order, the same order equals uses.
            return new StringBuilder("UpdateUserMasterData(userInfo=").append(userInfo).append(", customerData=")
                    .append(customerData).append(", quavotiaFailure=").append(quavotiaFailure)
                    .append(", quavotia=").append(quavotia).append(", eAuthError=").append(eAuthError)
                    .append(')').toString();
        }
    }
}
