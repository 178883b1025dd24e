package de.zaldelor.dhlpaket.welrario.list

import android.content.DialogInterface

/**
 * OK on the list's error dialog: closes it and loads the list again.
 */
class ErrorDialogListener(private val fragment: WelrarioListFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.viewModel.reload()
    }
}
