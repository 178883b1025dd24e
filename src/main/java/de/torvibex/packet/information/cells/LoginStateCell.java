/*
 * A recycler cell showing login state. When logged in it shows the username and email and labels
 * the button for logout. Otherwise it shows a not-logged-in text and a login label. All values are
 * fixed at construction, and bindView only maps them onto the views of login_state_cell.
 */
package de.torvibex.packet.information.cells;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import core.common.app.info.cells.LoginStateCellFactory;

import de.torvibex.packet.recyclerview.BaseCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.recyclerview.LayoutViewFactory;
import de.torvibex.paket.R;

public class LoginStateCell implements BaseCell {
	public final String email;
	public final String username;
	public final boolean loggedIn;
	public final View.OnClickListener clickListener;

	public LoginStateCell(boolean loggedIn, String username, String email, View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		this.loggedIn = loggedIn;
		// Null or empty values become "", so bindView never passes null to setText.
		this.username = TextUtils.isEmpty(username) ? "" : username;
		this.email = TextUtils.isEmpty(email) ? "" : email;
	}

	@Override
	public void bindView(IViewHolder iViewHolder) {
		ViewHolder viewHolder = (ViewHolder) iViewHolder;

		// One listener serves the button in both states; only the label changes.
		viewHolder.btn_login.setOnClickListener(clickListener);

		int notloggedVisibility;
		int emailVisibility;
		int usernameVisibility;

		// The "" defaults clear text left by an earlier bind when logged out.
		String usernameToShow = "";
		String emailToShow = "";
		int stringToShowInButton;

		if (loggedIn) {
			usernameToShow = username;
			emailToShow = email;
			notloggedVisibility = View.GONE;
			usernameVisibility = View.VISIBLE;
			emailVisibility = View.VISIBLE;
			stringToShowInButton = R.string.logout_button_text;
		} else {
			notloggedVisibility = View.VISIBLE;
			usernameVisibility = View.GONE;
			emailVisibility = View.GONE;
			stringToShowInButton = R.string.login_button_text;
		}

		viewHolder.tv_notlogged.setVisibility(notloggedVisibility);
		viewHolder.container_username.setVisibility(usernameVisibility);
		viewHolder.container_email.setVisibility(emailVisibility);

		viewHolder.tv_username.setText(usernameToShow);
		viewHolder.tv_email.setText(emailToShow);
		viewHolder.btn_login.setText(stringToShowInButton);
	}

	@Override
	public LayoutViewFactory<ViewHolder> getViewFactory() {
		return new LoginStateCellFactory(this, R.layout.login_state_cell);
	}

	public class ViewHolder implements IViewHolder {
		public final View convertView;

		/**
		 * These views are not looked up here and must be assigned before bindView, which uses them
		 * directly.
		 */
		public Button btn_login;
		public TextView tv_username;
		public View container_username;
		public TextView tv_email;
		public View container_email;
		public TextView tv_notlogged;

		public ViewHolder(View convertView) {
			this.convertView = convertView;
		}

	}
}
