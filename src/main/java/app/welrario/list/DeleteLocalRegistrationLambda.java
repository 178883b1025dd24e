/*
 * Handles the case where the backend does not know this device's id. It drops the locally stored
 * key seed only if that seed belongs to the given device, then publishes a BackendDeviceNotFound
 * registration state. Finally it restarts the inspect-and-fetch flow for the same post number. The
 * view model, post number, device id and reload flag are captured at construction and read once in
 * invoke.
 */
package app.welrario.list;

import app.log.Logger2;
import app.welrario.keyseed.CustomerKeySeedDataSource;
import app.registration.model.CustomerKeySeed;
import app.welrario.list.usecase.DeleteLocalRegisteredDeviceUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteLocalRegistrationLambda extends Lambda
    implements Function0
{

    public final String $deviceId;
    public final boolean $forceReload;
    public final String $postNumber;
    public final WelrarioListViewModelImpl this$0;

    @Override
    public Object invoke()
    {
        Logger2 logger = Logger2.instance;
        Logger2.info(logger, "Deleting device's registration because backend does not know our device id.", null, null, 6);
        DeleteLocalRegisteredDeviceUseCase useCase = this$0.deleteLocalRegisteredDeviceUseCase;
        // The seed is looked up by post number. A null result skips deletion, but the state update
        // and refetch below still run.
        CustomerKeySeed keySeed = useCase.keySeedDataSource.loadKeySeed($postNumber);
        if (keySeed != null)
        {
            // Only the key seed that belongs to this device is removed
            if (Intrinsics.areEqual(keySeed.deviceId, $deviceId))
            {
                CustomerKeySeedDataSource dataSource = useCase.keySeedDataSource;
                Logger2.debug(logger, "deleting keyseed", null, null, 6);
                // Deletion clears the single stored seed by setting it to null rather than by post
                // number, so the device id check above is what keeps another device's seed in
                // place.
                dataSource.settings.setCustomerKeySeed(null);
                Logger2.warning(logger, "DeleteLocalRegisteredDeviceUseCase removed matched CustomerKeySeed", null, null, 6);
            } else
            {
                Logger2.warning(logger, "DeleteLocalRegisteredDeviceUseCase mismatched CustomerKeySeed not deleted", null, null, 6);
            }
        }
        androidx.lifecycle.MutableLiveData<WelrarioListViewModelImpl.ViewData> data = this$0._data;
        WelrarioListViewModelImpl.ViewData current = data.getValue();
        // When no ViewData has been published yet, a default one is built so the copy has a base.
        // Mask 511 (nine set bits) leaves all nine parameters at their defaults.
        WelrarioListViewModelImpl.ViewData value = current == null ? new WelrarioListViewModelImpl.ViewData(null, null, false, null, null, null, null, false, null, 511) : current;
        // Copy the current data, replacing only the event
        data.setValue(WelrarioListViewModelImpl.ViewData.copy$default(value, null, null, false, null, null, null, new WelrarioListViewModelImpl.RegistrationState.BackendDeviceNotFound($deviceId), false, null, 447));
        // The not-found state is set before this call, so it is already published when the new
        // inspection starts.
        this$0.doInspectRegistrationAndFetch($postNumber, $forceReload);
        return Unit.INSTANCE;
    }

    public DeleteLocalRegistrationLambda(WelrarioListViewModelImpl packstationlistviewmodelimpl, String s, String s1, boolean flag)
    {
        super(0);
        this$0 = packstationlistviewmodelimpl;
        $postNumber = s;
        $deviceId = s1;
        $forceReload = flag;
    }
}
