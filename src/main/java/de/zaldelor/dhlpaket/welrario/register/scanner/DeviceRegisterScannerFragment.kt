/*
 * Runs a full-screen scanner dialog for device registration. It reads its mode from the arguments,
 * passes that mode to the scanner view model, and builds a scanner view from the content that view
 * model publishes. Events from the view model drive the screen. Each scan of a customer card,
 * registration token or peer device stops the preview, posts the result to a view model shared
 * with the activity, pops back to the register destination and sends a tracking event. Camera
 * permission is checked on every resume, and a snackbar is shown when it is missing.
 */
package de.zaldelor.dhlpaket.welrario.register.scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.R as MaterialR
import com.google.android.material.snackbar.Snackbar
import de.zaldelor.dhlpaket.base.R as BaseR
import de.zaldelor.dhlpaket.base.barcode.DhlPaketScannerViewInterface
import app.permission.PermissionType
import de.zaldelor.dhlpaket.base.permission.onHasPermission
import de.zaldelor.dhlpaket.base.permission.onPermissionsResult
import de.zaldelor.dhlpaket.base.permission.requestPermissionsResult
import app.tracking.DeviceActivationScanTracking
import app.tracking.DeviceActivationStatus
import app.tracking.DeviceActivationType
import de.zaldelor.dhlpaket.base.util.observe
import de.zaldelor.dhlpaket.base.util.observeEvent
import de.zaldelor.dhlpaket.base.util.showMoreDevicesInfoSnackbar
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.welrario.WelrarioModule
import de.zaldelor.dhlpaket.welrario.R
import app.welrario.binding.ScannerBinding
import app.welrario.register.scan.BackFunction
import app.welrario.register.scan.RegisterHelpClickListener
import app.welrario.register.scan.RegisterScannerViewModel
import app.welrario.register.scan.RenewCodeFunction
import app.welrario.register.scan.ScanEventViewModel
import app.welrario.register.scan.ScanResultHandler
import app.welrario.register.scan.ScannerDialogs
import app.welrario.register.scan.TorchUpdatedFunction
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class DeviceRegisterScannerFragment : DialogFragment(), WelrarioKoinComponent {

  /**
   * Resolved lazily through Koin, so it is first used only when content arrives and the presenter
   * is initialised.
   */
  private val presenter: ScannerDialogs by inject()

  private val binding by viewBinding(ScannerBinding::bind)

  /**
   * Scoped to the hosting activity, so results posted here outlive this dialog.
   */
  private val activityViewModel: ScanEventViewModel by sharedViewModel()
  /**
   * The mode is passed as a Koin parameter on first access, so a missing or mistyped argument
   * throws at that point.
   */
  val viewModel: RegisterScannerViewModel by viewModel { parametersOf(mode) }

  /**
   * Set only on the granted path in onResume. getAndSet returns false on the first such resume and
   * true on every later one.
   */
  private val hasResumed = AtomicBoolean(false)
  /**
   * Stays null until content arrives, and also when the created view does not implement the
   * interface. Every use goes through a safe call.
   */
  private var scannerView: DhlPaketScannerViewInterface? = null

  // Replacing the snackbar dismisses the one shown before.
  private var snackbar: Snackbar? = null
    set(value) {
      field?.dismiss()
      field = value
    }

  /**
   * Read again on every access. error() throws IllegalStateException when the argument is absent
   * or not a DeviceRegisterScannerMode.
   */
  private val mode
    get() = arguments?.get(ARG_DEVICE_REGISTER_SCANNER_MODE) as? DeviceRegisterScannerMode
      ?: error("deviceRegisterScannerMode must not be null")

  private fun showCameraPermissionSnackbar() {
    // Assigning through the setter dismisses any earlier snackbar first. Indefinite length keeps
    // this one until it is replaced, set to null or dismissed in onResume.
    snackbar = Snackbar
      .make(requireView(), getString(R.string.welrario_permission_camera_missing), Snackbar.LENGTH_INDEFINITE)
      .apply {
        // Allows up to five lines of the permission message instead of the default limit.
        view.findViewById<TextView>(MaterialR.id.snackbar_text).maxLines = 5
        setAction(R.string.welrario_change, RegisterHelpClickListener(this@DeviceRegisterScannerFragment))
      }
    snackbar?.show()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setStyle(STYLE_NORMAL, BaseR.style.Theme_DHL_Dialog_Fullscreen_White)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.welrario_device_register_scanner_fragment, container, false)

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    // A grant sets the field to null, which dismisses the snackbar through the setter. Both
    // refusal outcomes show the same snackbar.
    onPermissionsResult(requestCode, permissions, grantResults,
      onPermissionGranted = { snackbar = null },
      onPermissionInsufficient = { showCameraPermissionSnackbar() },
      onPermissionPermanentlyDenied = { showCameraPermissionSnackbar() },
    )
  }

  override fun onResume() {
    super.onResume()
    // Dismisses without clearing the field, so the reference stays until the next assignment.
    snackbar?.dismiss()
    onHasPermission(
      permission = PermissionType.CameraPermission.INSTANCE,
      onHasPermission = {
        requestPermissionsResult(PermissionType.CameraPermission.INSTANCE)
        if (hasResumed.getAndSet(true)) {
          // Reached on the second and later resumes with permission held. On the first one,
          // getAndSet returns false and nothing is shown.
          showCameraPermissionSnackbar()
        }
      },
      onPermissionMissing = {
        showCameraPermissionSnackbar()
      }
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observed through the view lifecycle, so events stop arriving once the view is destroyed.
    viewLifecycleOwner.observeEvent(viewModel.events) {
      when (it) {
        is RegisterScannerViewModel.RegisterScanEvent.ScanStarted -> {
          // Passing false keeps the welrario_register destination on the back stack. NoScan
          // overwrites any earlier scan result held in the shared view model.
          findNavController().popBackStack(R.id.welrario_register, false)
          activityViewModel.scanEvents.postValue(ScanEventViewModel.ScanEvent.NoScan.instance)
        }
        is RegisterScannerViewModel.RegisterScanEvent.ScanStopped -> scannerView?.startPreview()
        is RegisterScannerViewModel.RegisterScanEvent.TorchUpdated -> scannerView?.flash = it.activated
        is RegisterScannerViewModel.RegisterScanEvent.ScannedCustomerCard -> {
          // Stops the preview and navigates before the result is posted. postValue hands the value
          // to the main thread afterwards.
          leaveScanner()
          activityViewModel.scanEvents.postValue(
            ScanEventViewModel.ScanEvent.CardScanned(it.customerCard))
          DeviceActivationScanTracking(
            setOf(DeviceActivationType.ScanCustCard),
            DeviceActivationStatus.NotActivated
          ).send()
        }
        is RegisterScannerViewModel.RegisterScanEvent.ScannedRegToken -> {
          leaveScanner()
          activityViewModel.scanEvents.postValue(
            ScanEventViewModel.ScanEvent.RegTokenScanned(it.regToken))
          DeviceActivationScanTracking(
            setOf(DeviceActivationType.ScanVerificationLetter),
            DeviceActivationStatus.NotActivated
          ).send()
        }
        is RegisterScannerViewModel.RegisterScanEvent.ScannedPeerDevice -> {
          leaveScanner()
          activityViewModel.scanEvents.postValue(
            ScanEventViewModel.ScanEvent.PeerDeviceScanned(it.authToken))
          DeviceActivationScanTracking(
            setOf(DeviceActivationType.ScanOtherDevice),
            DeviceActivationStatus.NotActivated
          ).send()
        }
        is RegisterScannerViewModel.RegisterScanEvent.ScanCancelled -> findNavController().navigateUp()
      }
    }

    // Every content emission creates a new scanner view and initialises the presenter again,
    // replacing the earlier scanner reference.
    viewLifecycleOwner.observe(viewModel.content) {
      val scannerTypes = when (it) {
        is RegisterScannerViewModel.ScannerContent.ContentCustomerCard -> it.supportedScannerTypes
        is RegisterScannerViewModel.ScannerContent.ContentRegToken -> it.supportedScannerTypes
        is RegisterScannerViewModel.ScannerContent.ContentPeerDevice -> it.supportedScannerTypes
        else -> it.supportedScannerTypes
      }
      val createdView = WelrarioModule.callbacks.createScanner(
        this@DeviceRegisterScannerFragment,
        scannerTypes,
        false,
        ScanResultHandler(this@DeviceRegisterScannerFragment) as (List<Pair<String, String>>) -> Boolean
      )
      // Only the cast copy is kept for preview and flash control. The uncast view goes to the
      // presenter as created.
      scannerView = createdView as? DhlPaketScannerViewInterface
      // Bundles the content, the dialog, the bound views and three view-model callbacks into one
      // presenter::initialize call.
      ScannerDialogs.ScannerInitialParams(
        it,
        requireDialog(),
        ScannerDialogs.ScannerViews(
          binding.toolbar,
          binding.camera,
          createdView,
          binding.scannerOverlayIcon,
          binding.torchCheckbox,
          binding.title,
          binding.description,
          binding.canNotScanLabel,
          binding.canNotScanLink,
        ),
        BackFunction(viewModel) as () -> Unit,
        TorchUpdatedFunction(viewModel) as (Boolean) -> Unit,
        RenewCodeFunction(viewModel) as () -> Unit
      ).let(presenter::initialize)
    }
  }

  private fun leaveScanner() {
    scannerView?.stopPreview()
    val context = requireContext()
    // requireContext throws if the fragment is no longer attached, so this must run while it still
    // is.
    showMoreDevicesInfoSnackbar(context)
    // Passing false keeps the register destination on the back stack as the target of the return.
    findNavController().popBackStack(R.id.welrario_register, false)
  }

  companion object {
    /**
     * The bundle key that mode reads, and that the arguments of this dialog must contain.
     */
    private const val ARG_DEVICE_REGISTER_SCANNER_MODE = "deviceRegisterScannerMode"
  }

}
