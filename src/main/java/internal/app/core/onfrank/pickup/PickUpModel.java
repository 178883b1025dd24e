package internal.app.core.onfrank.pickup;

/**
 * A booked parcel pickup of the checkout: id 0 means none is booked.
 */
public class PickUpModel {
    public int id;
    public String title;
    public String description;
    public double price;
    /**
     * yyyy-MM-dd as the server sends it.
     */
    public String pickupDate;
}
