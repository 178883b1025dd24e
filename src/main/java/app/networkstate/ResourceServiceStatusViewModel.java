/*
 * Maps connectivity and service outcomes onto a ServiceStatus2 LiveData. Online gives the
 * OnlineStatus singleton, while offline and service-unavailable give statuses carrying a localized
 * last-sync message. The message puts a German medium date and time into a string resource
 * template.
 */
package app.networkstate;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;

import de.zaldelor.dhlpaket.base.R;

import androidx.lifecycle.MutableLiveData;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceServiceStatusViewModel extends ServiceStatusViewModel {
    public final Resources resources;
    public final MutableLiveData<ServiceStatus2> statusLiveData;
    public final LiveData<ServiceStatus2> status;

    public ResourceServiceStatusViewModel(Resources resources) {

        super();
        Intrinsics.checkNotNullParameter(resources, "resources");

        this.resources = resources;
        // Starts at InitialStatus until the first show call. The status field below is the same
        // object, typed as read-only LiveData.
        final MutableLiveData<ServiceStatus2> $this$apply = new MutableLiveData<>(ServiceStatus2.InitialStatus.instance);
        this.statusLiveData = $this$apply;
        this.status = (LiveData) $this$apply;
    }

    @Override
    public LiveData<ServiceStatus2> status() {
        return this.status;
    }

    @Override
    public void showOffline(boolean online, Date lastDataSync) {
        Intrinsics.checkNotNullParameter(lastDataSync, "lastDataSync");
        // Online wins regardless of the date, so lastDataSync is only formatted when offline,
        // though it must still be non-null.
        if (online) {
            this.statusLiveData.setValue(ServiceStatus2.OnlineStatus.instance);
        } else {
            this.statusLiveData.setValue(new ServiceStatus2.OfflineStatus(this.formatSyncTime(lastDataSync)));
        }
    }

    @Override
    public void showServiceNotAvailable(boolean online, Date lastDataSync) {
        Intrinsics.checkNotNullParameter(lastDataSync, "lastDataSync");
        if (online) {
            this.statusLiveData.setValue(ServiceStatus2.OnlineStatus.instance);
        } else {
            this.statusLiveData.setValue(new ServiceStatus2.ServiceUnavailableStatus(this.formatSyncTime(lastDataSync)));
        }
    }

    public final String formatSyncTime(Date lastDataSync) {
        // Both style arguments are DateFormat.MEDIUM, and the locale is fixed to German whatever
        // the device uses.
        final DateFormat dateFormat = DateFormat.getDateTimeInstance(2, 2, Locale.GERMAN);
        final String formattedTime = dateFormat.format(lastDataSync);
        // The formatted time fills the template's argument. The following check asserts that the
        // platform returned a non-null string.
        final String message = this.resources.getString(R.string.offline_datetime_template, formattedTime);
        Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st…_template, formattedTime)");
        return message;
    }
}
