package app.core.client.shipping.cells;

import android.view.View;

import de.torvibex.packet.versenden.cell.SelectCountryCell;

/**
 * The country button of an enabled cell asks the configuration screen for a country.
 */
public class CountrySelectClickListener implements View.OnClickListener {

    public interface CountrySelection {
        void onSelectCountry();
    }

    public final SelectCountryCell cell;

    public CountrySelectClickListener(SelectCountryCell cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View view) {
        if (cell.enabled && cell.listener instanceof CountrySelection) ((CountrySelection) cell.listener).onSelectCountry();
    }
}
