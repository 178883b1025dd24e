/*
 * Base for the connectivity status view model. Subclasses publish a ServiceStatus2 LiveData and
 * implement showOffline and showServiceNotAvailable, while this class keeps the enabled switch and
 * turns connectivity changes into showOffline calls. ServiceStatus2 has four shapes: initial and
 * online are shared singletons, while offline and service-unavailable carry a time text and
 * compare by it. A static helper fills in a missing sync date from the current user's issue date
 * before calling showServiceNotAvailable.
 */
package app.networkstate;

import androidx.lifecycle.LiveData;

import app.welrario.WelrarioStore;
import app.util.text.TextBuilderKt;

import androidx.lifecycle.ViewModel;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceStatusViewModel extends ViewModel {

    /**
     * When mask has the bit value 2 set, the lastDataSync argument is replaced. With any other
     * mask it is passed through unchanged, so it must then be non-null for the implementation
     * shown.
     */
    public static void showServiceNotAvailable$default(ServiceStatusViewModel viewModel, boolean online, Date lastDataSync, int mask, Object marker) {
        // Defaults the sync date to the current user's issue date (seconds)
        if ((mask & 2) != 0) {
            final long issueDate = WelrarioStore.instance.getState().getCurrentUser().getIssueDate();
            Objects.requireNonNull(viewModel);
            // The long product turns seconds into the milliseconds Date expects; an issue date of
            // 90 gives new Date(90000).
            lastDataSync = new Date(issueDate * 1000L);
        }

        viewModel.showServiceNotAvailable(online, lastDataSync);
    }

    public abstract LiveData<ServiceStatus2> status();

    /** While disabled (set by the list for states without data), connectivity shows no banner. */
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** A connectivity change: offline (with the last sync time) only while enabled. */
    public void onConnectivityChanged(boolean connected, Date lastDataSync) {
        // Online is connected || !enabled. Connected gives online, disconnected while enabled
        // gives offline, and a disabled model reports online whatever the connection.
        showOffline(connected || !this.enabled, lastDataSync);
    }

    public abstract void showOffline(boolean online, Date lastDataSync);

    public abstract void showServiceNotAvailable(boolean online, Date lastDataSync);

    /**
     * Only the two data-carrying shapes override equals and hashCode, based on their text alone;
     * the singletons match by identity.
     */
    public abstract static class ServiceStatus2 {

        public static final class InitialStatus extends ServiceStatus2 {


            public static final InitialStatus instance = new InitialStatus();

            public InitialStatus() {
                super(null);
            }
        }

        public static final class OnlineStatus extends ServiceStatus2 {


            public static final OnlineStatus instance = new OnlineStatus();

            public OnlineStatus() {
                super(null);
            }
        }

        public static final class OfflineStatus extends ServiceStatus2 {
            /**
             * Text shown as is; ResourceServiceStatusViewModel fills it with the templated sync
             * message.
             */
            public final String timeInformation;

            public OfflineStatus(String timeInformation) {
                super(null);
                Intrinsics.checkNotNullParameter(timeInformation, "timeInformation");

                this.timeInformation = timeInformation;
            }

            public boolean equals(Object other) {
                // Equal for the same reference or for another OfflineStatus with equal text. A
                // ServiceUnavailableStatus with the same text is not equal, since the type check
                // fails first.
                if (this != other) {
                    if (other instanceof OfflineStatus) {
                        OfflineStatus otherStatus = (OfflineStatus) other;
                        if (Intrinsics.areEqual(this.timeInformation, otherStatus.timeInformation)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                return this.timeInformation.hashCode();
            }

            public String toString() {
                // Renders as Offline(timeInformation=text).
                return TextBuilderKt.appendStringAndChar(TextBuilderKt.newBuilder("Offline(timeInformation="), this.timeInformation, ')');
            }
        }

        public static final class ServiceUnavailableStatus extends ServiceStatus2 {

            public final String timeInformation;

            public ServiceUnavailableStatus(String timeInformation) {
                super(null);
                Intrinsics.checkNotNullParameter(timeInformation, "timeInformation");

                this.timeInformation = timeInformation;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ServiceUnavailableStatus) {
                        ServiceUnavailableStatus otherStatus = (ServiceUnavailableStatus) other;
                        if (Intrinsics.areEqual(this.timeInformation, otherStatus.timeInformation)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                return this.timeInformation.hashCode();
            }

            public String toString() {
                // Renders with the label ServiceNotAvailable, not the class name.
                return TextBuilderKt.appendStringAndChar(TextBuilderKt.newBuilder("ServiceNotAvailable(timeInformation="), this.timeInformation, ')');
            }
        }

        public ServiceStatus2() {
        }

        /**
         * Marker constructor that the nested subclasses call with null; it only delegates to the
         * no-argument constructor.
         */
        public ServiceStatus2(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
