/*
 * Forwards each click to the owning SmsVerificationModel's onUnlockViaSMS, which is looked up at
 * click time, so an action assigned after binding still runs.
 */
package app.welrario.ui;

import android.view.View;

public final class SmsUnlockClickListener implements View.OnClickListener {
    public final SmsVerificationModel owner;

    public SmsUnlockClickListener(SmsVerificationModel smsVerificationModel) {
        this.owner = smsVerificationModel;
    }

    @Override
    public final void onClick(View view) {
        SmsVerificationModel smsVerificationModel = this.owner;
        smsVerificationModel.onUnlockViaSMS.invoke();
    }
}
