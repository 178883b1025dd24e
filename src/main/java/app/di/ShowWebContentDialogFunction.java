/*
 * Function reference bound to the application that requests a web content dialog by local
 * broadcast: it packs two strings and two flags into a WebContentFragmentArgs, copies its fields
 * into a Bundle, and sends action show_web_content_dialog.
 */
package app.di;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.web.WebContentFragmentArgs;

import de.zaldelor.dhlpaket.base.PaketApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Broadcasts a request to show the web content dialog
public final class ShowWebContentDialogFunction extends FunctionReferenceImpl implements Function4 {

		@Override
		public Object invoke(Object o, Object o1, Object o2, Object o3) {
			String p0 = (String) o;
			String p1 = (String) o1;
			boolean p2 = (Boolean) o2;
			boolean p3 = (Boolean) o3;
			Intrinsics.checkNotNullParameter(p0, "p0");
			Intrinsics.checkNotNullParameter(p1, "p1");
			PaketApplication receiver = (PaketApplication)this.receiver;
			LocalBroadcastManager broadcastManager = receiver.getBroadcastManager();
			Intent intent = new Intent("show_web_content_dialog");
			// The first string argument becomes the second constructor parameter and the second
			// string the first; WebContentFragmentArgs decides which ends up as url and which as
			// title.
			WebContentFragmentArgs args = new WebContentFragmentArgs(p1, p0, p2, p3);
			Bundle bundle = new Bundle();
			bundle.putString("url", args.url);
			bundle.putString("title", args.title);
			bundle.putBoolean("offline_mode", args.offlineMode);
			bundle.putBoolean("fullscreen_mode", args.fullscreenMode);
			// A receiver must read the keys url, title, offline_mode and fullscreen_mode.
			intent.putExtras(bundle);
			broadcastManager.sendBroadcast(intent);
			return Unit.INSTANCE;
		}

		public ShowWebContentDialogFunction(final Object receiver) {
			super(4, receiver, PaketApplication.class, "showWebContentDialog", "showWebContentDialog(Ljava/lang/String;Ljava/lang/String;ZZ)V", 0);
		}
	}
