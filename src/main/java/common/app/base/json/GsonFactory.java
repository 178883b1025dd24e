package common.app.base.json;

import shared.app.base.util.GsonProvider;

/**
 * The Gson the older app's stores read and write with: the one of {@link GsonProvider}, under the
 * name the shipment and cart stores call.
 */
public class GsonFactory extends GsonProvider {
}
