/*
 * Detail record of one pick-up message that Gson stores and restores through PickUpDao; id links
 * it to a PickUpData header, and messageHeader can carry that header. The three getters turn date
 * strings into Date objects. Each uses its own pattern and a new SimpleDateFormat per call, and
 * parses in the device's default time zone.
 */
package de.torvibex.packet.premiumarea.model;

import de.torvibex.packet.premiumarea.db.PickUpData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PickUpMessageDetail {

    public static final String TAG = PickUpMessageDetail.class.getSimpleName();

    public static enum DigibenType {
        ERROR, NACHBAR, WELRARIO, PAKETKASTEN, FILIALE, WUNSCHORT
    }
    public String id;
    public String sendDate;
    public String packageIdentifier;
    public String name;
    public String branchNumber;
    public String branchSign;
    public String welrarioNumber;
    public String recipientPartOfCity;
    public String recipientHouseNumber;
    public String recipientStreet;
    public String recipientCity;
    public String recipientZipcode;
    public String earliestPickupTime;
    public String latestPickupTime;
    public String salutation;
    public String title;
    public String street;
    public String zipcode;
    public String city;
    public String surname;
    public String houseNumber;
    public String neighbourName;
    public String barcode;
    public String cashOnDelivery;
    public String customsFeeAmount;
    public String customsFeeCurrency;
    public String notificationId;
    public PickUpData messageHeader;

    public DigibenType digibenType;

    /**
     * Returns null only when sendDate is null; an unparseable value gives the epoch (time 0). Text
     * from the first plus sign on is cut off, and parse(String) reads only a leading yyyy-MM-dd,
     * so any time part left after the date is ignored.
     */
    public Date getSentDate() {
        String sendDate = this.sendDate;
        if (sendDate==null)
            return null;
        // drop a trailing time zone offset
        if (sendDate.indexOf("+") > 0)
            sendDate = sendDate.substring(0,sendDate.indexOf("+"));

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN);
        long tmpDate = 0;
        try {
            tmpDate = simpleDateFormat.parse(sendDate).getTime();
        } catch (ParseException exc) {
            tmpDate = 0;
        }
        return new Date(tmpDate);
    }

    /**
     * Expects day.month.year separated by dots; a parse failure yields the epoch instead of null.
     */
    public Date getLatestPickUpTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
        long tmpDate = 0;
        try {
            tmpDate = simpleDateFormat.parse(latestPickupTime).getTime();
        } catch (ParseException exc) {
            tmpDate = 0;
        }
        return new Date(tmpDate);
    }

    /**
     * Needs the full date, time and milliseconds form; a string that lacks the milliseconds fails
     * and yields the epoch.
     */
    public Date getEarliestPickUpTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.GERMAN);
        long tmpDate = 0;
        try {
            tmpDate = simpleDateFormat.parse(earliestPickupTime).getTime();
        } catch (ParseException exc) {
            tmpDate = 0;
        }
        return new Date(tmpDate);
    }
}
