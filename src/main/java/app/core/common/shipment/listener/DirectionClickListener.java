package app.core.common.shipment.listener;

import android.widget.RadioGroup;

import de.torvibex.packet.shipment.fragment.ShipmentDetailsDataFragment;
import de.torvibex.packet.shipment.model.ShipmentDetail;
import de.torvibex.paket.R;

/**
 * The chosen direction radio button sets the shipment's direction ("from me" is outgoing).
 */
public class DirectionClickListener implements RadioGroup.OnCheckedChangeListener {
    public final ShipmentDetailsDataFragment fragment;

    public DirectionClickListener(ShipmentDetailsDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ShipmentDetail.Direction direction;
        if (checkedId == R.id.shipment_detail_direction_from_me_rb) direction = ShipmentDetail.Direction.OUTGOING;
        else if (checkedId == R.id.shipment_detail_direction_for_me_rb) direction = ShipmentDetail.Direction.INCOMING;
        else return;
        ShipmentDetailsDataFragment.changeShippingDirection(fragment, direction, true);
    }
}
