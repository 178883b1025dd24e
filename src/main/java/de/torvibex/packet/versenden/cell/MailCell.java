/*
 * E-mail input cell of the checkout. While the cell is bound, the text lives in the EditText; on
 * detach it is copied into the email field so the next bindView can restore it. getEmail and
 * isEmailValid read only the live view and treat an unbound cell as having no address. Text,
 * focus, key and delete-button events go to listeners built from this cell and its holder.
 * updateDeleteButton shows the clear button only while the field holds text.
 */
package de.torvibex.packet.versenden.cell;

import android.view.View;
import android.widget.EditText;

import internal.app.core.onfrank.cell.CheckoutListener;
import internal.app.core.onfrank.cell.MailDeleteListener;
import internal.app.core.onfrank.cell.MailFocusListener;
import internal.app.core.onfrank.cell.MailKeyListener;
import internal.app.core.onfrank.cell.MailTextWatcher;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.paket.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MailCell extends BaseLayoutCell {

    public final CheckoutListener listener;
    public String email;

    public MailCell(CheckoutListener listener, String email) {
        super(R.layout.versenden_checkout_email_cell, ViewHolder.class);
        this.listener = listener;
        // A null start value becomes an empty string, so bindView never puts null into the field.
        this.email = email == null ? "" : email;
    }

    public String getEmail() {
        // Reads the bound view, not the email field, so an unbound cell returns null even when
        // text was saved on detach.
        return getViewHolder() == null ? null : ((ViewHolder) getViewHolder()).viewCustomerEmail.getText().toString();
    }

    public boolean isEmailValid() {
        if (getEmail() != null) {
            Pattern pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
            Matcher matcher = pattern.matcher(getEmail());
            return matcher.matches();
        } else {
            return false;
        }
    }

    @Override
    public void bindView(IViewHolder iHolder) {
        ViewHolder holder = (ViewHolder) iHolder;

        holder.viewCustomerEmail.setText(email);
        // Shows or hides the clear button for the restored text before any listener is attached.
        updateDeleteButton(holder);
        holder.viewCustomerEmail.addTextChangedListener(new MailTextWatcher(this, holder));
        holder.viewCustomerEmail.setOnFocusChangeListener(new MailFocusListener(this));
        holder.deleteButton.setOnClickListener(new MailDeleteListener(this, holder));
        holder.viewCustomerEmail.setOnKeyListener(new MailKeyListener(this, holder));
    }

    @Override
    public void detachViewHolder() {
        // Saves what the user typed before dropping the holder, so the next bindView shows it
        // again.
        email = ((ViewHolder) getViewHolder()).viewCustomerEmail.getText().toString();
        viewHolder = null;
    }

    public final void updateDeleteButton(ViewHolder holder) {
        if (holder.viewCustomerEmail.getText().toString().isEmpty()) {
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
        }
    }

    public static class ViewHolder implements IViewHolder {

        public final View contentView;

        public final EditText viewCustomerEmail;
        public final View deleteButton;

        public ViewHolder(View view) {
            this.contentView = view;

            viewCustomerEmail = view.findViewById(R.id.email_input_et);
            deleteButton = view.findViewById(R.id.email_delete_iv);
            // Starts hidden; updateDeleteButton makes it visible once the field has text.
            deleteButton.setVisibility(View.INVISIBLE);
        }

    }

}
