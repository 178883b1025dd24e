/*
 * Holds the five text views of an address row, each looked up once by ID in the constructor.
 * setContent fills them from an OnFrankAddress: a title, two name lines, street with house number,
 * and postal code with city.
 */
package de.torvibex.packet.versenden.cell;

import android.view.View;
import android.widget.TextView;

import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.versenden.util.OnFrankAddress;
import de.torvibex.paket.R;

public class AddressCell$ViewHolder implements IViewHolder {

    public final View contentView;

    public final TextView addressType;
    public final TextView addressName1;
    public final TextView addressName2;
    public final TextView addressStreet;
    public final TextView addressCity;

    public AddressCell$ViewHolder(View view) {
        this.contentView = view;

        addressType = view.findViewById(R.id.address_type_tv);
        addressName1 = view.findViewById(R.id.address_name1_tv);
        addressName2 = view.findViewById(R.id.address_name2_tv);
        addressStreet = view.findViewById(R.id.address_street_tv);
        addressCity = view.findViewById(R.id.address_city_tv);
    }

    public void setContent(String title, OnFrankAddress onFrankAddress) {
        addressType.setText(title);
        addressName1.setText(onFrankAddress.getName1());
        addressName2.setText(onFrankAddress.getName2());
        // Both joined lines use a single space between their parts; for example street "Hauptstr."
        // and house number "5" show as "Hauptstr. 5".
        addressStreet.setText(onFrankAddress.getStreet() + " " + onFrankAddress.getHouseNumber());
        addressCity.setText(onFrankAddress.getPostalCode() + " " + onFrankAddress.getCity());
    }

}
