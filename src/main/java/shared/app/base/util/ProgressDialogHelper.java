package shared.app.base.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The older app's waiting dialog.
 */
public final class ProgressDialogHelper {

    private ProgressDialogHelper() {
    }

    public static ProgressDialog createProgressDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        return dialog;
    }

    public static ProgressDialog show(Activity activity, boolean cancelable) {
        ProgressDialog dialog = createProgressDialog(activity);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    public static ProgressDialog show(Activity activity) {
        return show(activity, false);
    }

    public static ProgressDialog showProgressDialog(Activity activity) {
        return show(activity, false);
    }

    public static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public static void hide(ProgressDialog dialog) {
        dismiss(dialog);
    }
}
