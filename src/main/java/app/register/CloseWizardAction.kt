package app.register

import app.register.RegisterViewModel.RegisterEvent

/**
 * The onClose branch taken when no other state applies: the wizard closes without a result, which
 * the wizard screen handles as ShowRegisterOptions (it pops itself and resets the shared state).
 */
class CloseWizardAction(private val viewModel: DeviceRegisterWizardModelImpl) : () -> Unit {
    override fun invoke() {
        viewModel.mutableEvent.postValue(RegisterEvent.ShowRegisterOptions.INSTANCE)
    }
}
