/*
 * Drives the consumer start flow by holding two pieces of state: the screen currently shown and
 * the shipment action the user picked. Menu ids and button taps either switch the screen or emit
 * an effect. Picking an action stores it and emits CheckPermissions, and the permission answers
 * then lead to Proceed, AskPermission or a reset. Back presses walk a fixed parent tree until they
 * reach Choose. The picked action is carried across instance-state saves as its enum name.
 */
package feature.consumer.main

import android.os.Bundle
import androidx.annotation.IdRes
import com.torvibex.lps.base.BaseMutableViewModel
import com.sytara.consumer.sdk.R
import feature.consumer.main.ConsumerChooseModule.Action

class ConsumerChooseViewModel
:   BaseMutableViewModel<ConsumerChooseViewModel.Effect, ConsumerChooseViewModel.Data>(ConsumerChooseViewModel.Data()) {

    companion object {
        private const val KEY_SELECTED_ACTION = "selectedAction"
    }

    // showBackIcon is false exactly for the two top choice screens, which are also the screens
    // without a different parent.
    sealed class Screen(val showBackIcon: Boolean) {
        object Choose: Screen(false)
        object ChooseLastMile: Screen(false)
        object MoreInfo: Screen(true)
        object ReceiptList: Screen(true)
        object HelpAndContact: Screen(true)
        object License: Screen(true)
        object DataProcessing: Screen(true)
        data class WebPage(val data: ConsumerWebPages): Screen(true)
    }

    enum class SelectedAction {
        DigitalShipment,    //onChooseLastMileDigitalCode
        FirstMile,          //onChooseFirstMile
        LastMile,           //onChooseLastMilePinCode
        NotifiedShipment,   //onChooseLastMileNotifyCode
    }

    data class Data(
        val screen: Screen = Screen.Choose,
        val selectedAction: SelectedAction? = null,
    )

    sealed class Effect {
        class Proceed(val action: Action): Effect()
        object CheckPermissions: Effect()
        object AskPermission: Effect()
        object CallSupport: Effect()
        object LogOut: Effect()
    }

    // Maps a stored selection to the action handed out in Effect.Proceed. The when is exhaustive,
    // so every enum value has a mapping.
    private fun getContextAction(contextAction: SelectedAction): Action =
        when(contextAction) {
            SelectedAction.DigitalShipment -> Action.DigitalShipmentChosen()
            SelectedAction.FirstMile -> Action.FirstMileChosen
            SelectedAction.LastMile -> Action.LastMileChosen()
            SelectedAction.NotifiedShipment -> Action.NotifiedShipmentChosen
        }

    // FEEDBACK, IMPRINT and DATA_PROTECTION return to Choose. Any other page, for example FAQ,
    // returns to HelpAndContact.
    private fun getParent(screen: Screen.WebPage): Screen =
        when(screen.data) {
            ConsumerWebPages.FEEDBACK,
            ConsumerWebPages.IMPRINT,
            ConsumerWebPages.DATA_PROTECTION,
            -> Screen.Choose
            else -> Screen.HelpAndContact
        }

    // A null result marks the root. Choose is the only root, and wantsBackPress and onBackPress
    // rely on that.
    private fun getParent(screen: Screen): Screen? =
        when(screen) {
            Screen.Choose -> null
            Screen.ChooseLastMile,
            Screen.ReceiptList,
            Screen.HelpAndContact -> Screen.Choose
            Screen.MoreInfo -> Screen.ChooseLastMile
            Screen.License,
            Screen.DataProcessing -> Screen.HelpAndContact
            is Screen.WebPage -> getParent(screen)
        }

    // Returns to the first screen and drops the selection, so a later permission result cannot
    // proceed with a stale action.
    private fun onReset() = update {
        it.copy(
            screen = Screen.Choose,
            selectedAction = null,
        )
    }

    private fun show(screen: Screen) =
        update {
            it.copy(screen = screen)
        }

    private fun webPageByMenuId(@IdRes menuId: Int): ConsumerWebPages? =
        when(menuId) {
            R.id.nav_item_faq -> ConsumerWebPages.FAQ
            R.id.nav_item_contact -> ConsumerWebPages.CONTACT
            R.id.nav_item_feedback -> ConsumerWebPages.FEEDBACK
            R.id.nav_item_imprint -> ConsumerWebPages.IMPRINT
            R.id.nav_item_data_protection -> ConsumerWebPages.DATA_PROTECTION
            R.id.nav_item_terms_of_use -> ConsumerWebPages.TERMS_OF_USE
            else -> null
        }

    fun create(bundle: Bundle?) {
        // A stored name that matches no SelectedAction makes valueOf throw. A missing key leaves
        // the default state unchanged.
        val initialSelProtAction = bundle?.getString(KEY_SELECTED_ACTION)
        initialSelProtAction?.let { selected ->
            val initialValue = SelectedAction.valueOf(selected)
            update {
                it.copy(selectedAction = initialValue)
            }
        }
    }

    // Moves one level up the parent tree and returns null when there is no data or the screen is
    // already Choose.
    fun onBackPress(): Unit? =
        data.d()?.screen?.let { screen ->
            getParent(screen)?.let {
                show(it)
            }
        }

    fun onChooseFirstMile() {
        update {
            it.copy(selectedAction = SelectedAction.FirstMile)
        }
        emit(Effect.CheckPermissions)
    }

    fun onChooseLastMileDigitalCode() {
        update {
            it.copy(selectedAction = SelectedAction.DigitalShipment)
        }
        emit(Effect.CheckPermissions)
    }

    fun onChooseLastMileNotifyCode() {
        update {
            it.copy(selectedAction = SelectedAction.NotifiedShipment)
        }
        emit(Effect.CheckPermissions)
    }

    fun onChooseLastMilePinCode() {
        update {
            it.copy(selectedAction = SelectedAction.LastMile)
        }
        emit(Effect.CheckPermissions)
    }

    fun onChooseWhichLastMile() {
        show(Screen.ChooseLastMile)
    }

    fun onChooseWhichLastMileMoreInfo() {
        show(Screen.MoreInfo)
    }

    fun onMenuItemIdSelected(@IdRes itemId: Int) {
        // Branches that emit an effect yield values that are not Screen, so the check below only
        // calls show for the screen branches. Unknown ids that are not web pages give null and
        // change nothing.
        val action: Any? = when(itemId) {
            R.id.nav_item_sending_receipt -> Screen.ReceiptList
            R.id.nav_item_help_and_contact -> Screen.HelpAndContact
            R.id.nav_item_contact_call -> emitScreenEffect(Effect.CallSupport)
            R.id.nav_item_app_information -> Screen.License
            R.id.nav_item_data_processing -> Screen.DataProcessing
            R.id.nav_item_logout -> emit(Effect.LogOut)
            else -> webPageByMenuId(itemId)?.let { Screen.WebPage(it) }
        }
        if (action is Screen) {
            show(action)
        }
    }

    // The selection is captured in it before onReset clears it, so Proceed still gets the action.
    // Without a selection, nothing is emitted when permissions are granted.
    fun onPermissionsChecked(allGranted: Boolean) {
        if (allGranted) {
            data.d()?.selectedAction?.let {
                onReset()
                emit(Effect.Proceed(getContextAction(it)))
            }
        } else {
            emit(Effect.AskPermission)
        }
    }

    // A denial after asking is not re-asked: it resets to Choose and clears the selection.
    fun onPermissionsUserGranted(allGranted: Boolean) {
        when(allGranted) {
            true -> onPermissionsChecked(true)
            false -> onReset()
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        val variant = data.d()?.selectedAction?.name
        // With no selection, a null string is stored, and create later treats it as absent.
        outState.putString(KEY_SELECTED_ACTION, variant)
    }

    // Matches onBackPress: true only when a parent exists, so it is false on Choose or when there
    // is no data.
    fun wantsBackPress(): Boolean =
        data.d()?.screen?.let {
            getParent(it) != null
        } ?: false

}
