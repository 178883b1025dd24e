package app.core.client.shipping.configuration;

import de.torvibex.packet.versenden.cell.SelectServicesCell;

/**
 * The services cell's listener: it carries the configuration screen's callback.
 */
public class ServicesCallbackHolder implements SelectServicesCell.ServicesListener {
    public final ServicesUpdater.Callback listener;

    public ServicesCallbackHolder(ServicesUpdater.Callback listener) {
        this.listener = listener;
    }
}
