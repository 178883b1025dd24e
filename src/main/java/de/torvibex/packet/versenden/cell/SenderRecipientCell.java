/*
 * Shows a sender address and a recipient address side by side in one list cell, each half
 * clickable with its own listener. The constructor resolves both section titles from string
 * resources and keeps the addresses and listeners. bindView casts the holder to the nested
 * ViewHolder, attaches the listeners to the two halves and passes titles and addresses to
 * setContent, which fills five text views per half. Both halves reuse one set of view ids, so the
 * holder looks them up inside each half's container.
 */
package de.torvibex.packet.versenden.cell;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.versenden.util.OnFrankAddress;
import de.torvibex.paket.R;

public class SenderRecipientCell extends BaseLayoutCell {
	public final String senderTitle;
	public final String recipientTitle;
	public final View.OnClickListener senderClickListener;
	public final View.OnClickListener recipientClickListener;
	public final OnFrankAddress senderAddress;
	public final OnFrankAddress recipientAddress;

	/**
	 * Titles are read once here, so bindView does no resource lookups; the context is used only
	 * for this and is not kept.
	 */
	public SenderRecipientCell(Context context,
	                           View.OnClickListener senderClickListener, View.OnClickListener recipientClickListener,
	                           OnFrankAddress senderAddress, OnFrankAddress recipientAddress) {
		super(R.layout.versenden_checkout_sender_recipient_cell, ViewHolder.class);
		this.senderClickListener = senderClickListener;
		this.recipientClickListener = recipientClickListener;
		this.senderAddress = senderAddress;
		this.recipientAddress = recipientAddress;

		Resources r = context.getResources();

		senderTitle = r.getString(R.string.on_frank_sender);
		recipientTitle = r.getString(R.string.on_frank_recipient);
	}


	@Override
	public void bindView(IViewHolder viewHolder) {
		// Throws ClassCastException for a holder of any other type; the holder class given to
		// super in the constructor is this ViewHolder.
		ViewHolder holder = (ViewHolder) viewHolder;
		holder.senderContentView.setOnClickListener(senderClickListener);
		holder.recipientContentView.setOnClickListener(recipientClickListener);
		holder.setContent(senderTitle, senderAddress, recipientTitle, recipientAddress);
	}

	static class ViewHolder implements IViewHolder {

		public final View senderContentView;
		public final View recipientContentView;

		public final TextView senderTitle;
		public final TextView senderName1;
		public final TextView senderName2;
		public final TextView senderStreet;
		public final TextView senderCity;

		public final TextView recipientTitle;
		public final TextView recipientName1;
		public final TextView recipientName2;
		public final TextView recipientStreet;
		public final TextView recipientCity;


		/**
		 * Each field is searched for inside its half's container rather than the whole view,
		 * because both halves carry the same ids and a lookup on the root returns only the first
		 * match, which would fill the sender twice.
		 */
		public ViewHolder(View view) {
			senderContentView = view.findViewById(R.id.versenden_checkout_sender_cell);
			senderTitle = (TextView) senderContentView.findViewById(R.id.address_type_tv);
			senderName1 = (TextView) senderContentView.findViewById(R.id.address_name1_tv);
			senderName2 = (TextView) senderContentView.findViewById(R.id.address_name2_tv);
			senderStreet = (TextView) senderContentView.findViewById(R.id.address_street_tv);
			senderCity = (TextView) senderContentView.findViewById(R.id.address_city_tv);

			recipientContentView = view.findViewById(R.id.versenden_checkout_recipient_cell);
			recipientTitle = (TextView) recipientContentView.findViewById(R.id.address_type_tv);
			recipientName1 = (TextView) recipientContentView.findViewById(R.id.address_name1_tv);
			recipientName2 = (TextView) recipientContentView.findViewById(R.id.address_name2_tv);
			recipientStreet = (TextView) recipientContentView.findViewById(R.id.address_street_tv);
			recipientCity = (TextView) recipientContentView.findViewById(R.id.address_city_tv);
		}

		public void setContent(String senderTitle, OnFrankAddress senderAddress, String recipientTitle, OnFrankAddress recipientAddress) {

			this.senderTitle.setText(senderTitle);
			this.senderName1.setText(senderAddress.getName1());
			this.senderName2.setText(senderAddress.getName2());
			// Street and house number are joined with one space, e.g. "Main Street" and "5" give
			// "Main Street 5"; by Java string concatenation a null part appears as the text
			// "null".
			this.senderStreet.setText(senderAddress.getStreet() + " " + senderAddress.getHouseNumber());
			this.senderCity.setText(senderAddress.getPostalCode() + " " + senderAddress.getCity());

			this.recipientTitle.setText(recipientTitle);
			this.recipientName1.setText(recipientAddress.getName1());
			this.recipientName2.setText(recipientAddress.getName2());
			this.recipientStreet.setText(recipientAddress.getStreet() + " " + recipientAddress.getHouseNumber());
			this.recipientCity.setText(recipientAddress.getPostalCode() + " " + recipientAddress.getCity());

		}
	}


}
