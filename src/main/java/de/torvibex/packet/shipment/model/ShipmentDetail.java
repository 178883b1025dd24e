/*
 * Wraps one ShipmentData and presents it to the rest of the app with normalized values: an
 * upper-cased key, empty strings for missing names, a Direction enum and progress buckets. It also
 * limits how often a detail request is allowed, using a refresh timestamp that
 * ShipmentCache.updateShipment sets. The constructor moves any pickup info out of the data. The
 * display-name and direction setters write the whole shipment cache through the application
 * instance.
 */
package de.torvibex.packet.shipment.model;

import android.text.TextUtils;

import c.a.b.i.d_2;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.restclient.model.ShipmentData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class ShipmentDetail {

	public static final String TAG = "ShipmentDetail";

	/**
	 * Lower bounds of the buckets returned by getDeliveryProgressStatus.
	 */
	public static final int PROGRESS_STARTED  =  0;
	public static final int PROGRESS_STATUS_1 = 20;
	public static final int PROGRESS_STATUS_2 = 40;
	public static final int PROGRESS_STATUS_3 = 60;
	public static final int PROGRESS_STATUS_4 = 80;
	public static final int PROGRESS_DELIVERED = 100;

	/**
	 * Minimum time in milliseconds between detail requests checked by isRequestAllowed.
	 */
	public final int DETAIL_REFRESH_DELAY = 60000;

	public final ShipmentData mShipmentData;

	// A new detail request is only allowed DETAIL_REFRESH_DELAY milliseconds after the last refresh
	public Date lastRefreshDate = null;

	/**
	 * getDirection and getFromTag return only UNKNOWN, OUTGOING or INCOMING; ANY is never produced
	 * here.
	 */
	public enum Direction {
		UNKNOWN,
		OUTGOING,
		INCOMING,
		ANY;

		/**
		 * A null tag or an object that is not a Direction yields UNKNOWN instead of an exception.
		 */
		public static Direction getFromTag( Object tag ) {
			try {
				return ( tag != null ) ? Direction.class.cast( tag ) : Direction.UNKNOWN;
			} catch ( ClassCastException e ) {
				return UNKNOWN;
			}
		}
	};


	public ShipmentDetail( ShipmentData shipmentData ) {
		super();
		if( shipmentData == null ) {
			d_2.a( new Throwable( "Data from exiting shipment is null!!!" ));
		}


        // Pickup info is stored only when an SMS token and mTan exist, but it is cleared from the
        // data in every case, so it never stays cached with the shipment.
        if ( shipmentData.pickupInfo != null ) {
            if (DHLApplication.instance.hasSmsToken() && DHLApplication.instance.getMTan() != null ) {
                DHLApplication.instance.getPickUps().storePickUpDetail( shipmentData.pickupInfo );
            }
            shipmentData.pickupInfo = null;
        }

		mShipmentData = shipmentData;

	}

	/**
	 * An available pickup keeps a completed shipment open to requests.
	 */
	private boolean isCompleted() {

		return ( mShipmentData.completed && ! mShipmentData.pickupInfoAvailable );

	}


	public String getDeliveryDateAndTimeFrame() {

		return mShipmentData.deliveryDateAndTimeFrame;

	}

	/**
	 * Out-of-range values are written back as -1, so the stored data is corrected as a side
	 * effect.
	 */
	public int getDeliveryProgress() {
		// clean up wrong values
		if ( mShipmentData.deliveryProgress < 0 || mShipmentData.deliveryProgress > 100 )
			mShipmentData.deliveryProgress = -1;
		return mShipmentData.deliveryProgress;
	}

	/**
	 * Example: progress 55 is at least 40 and below 60, giving PROGRESS_STATUS_2; -1 gives
	 * PROGRESS_STARTED; 100 gives PROGRESS_DELIVERED.
	 */
	public int getDeliveryProgressStatus() {

		int status = 0;
		final int deliveryProgress = getDeliveryProgress();

		if ( deliveryProgress < PROGRESS_STATUS_1 ) {
			status = PROGRESS_STARTED;
		}
		else if ( deliveryProgress < PROGRESS_STATUS_2 ) {
			status = PROGRESS_STATUS_1;
		}
		else if ( deliveryProgress < PROGRESS_STATUS_3 ) {
			status = PROGRESS_STATUS_2;
		}
		else if ( deliveryProgress < PROGRESS_STATUS_4 ) {
			status = PROGRESS_STATUS_3;
		}
		else if ( deliveryProgress < PROGRESS_DELIVERED ) {
			status = PROGRESS_STATUS_4;
		}
		else {
			status = PROGRESS_DELIVERED;
		}

		return status;

	}

	public String getDeliveryStatus() {

		return mShipmentData.deliveryStatus;

	}

	public String getDeliveryText() {

		return mShipmentData.deliveryText;

	}

	/**
	 * Any other value, including null, maps to UNKNOWN.
	 */
	public Direction getDirection(){
		if ( "fromCustomer".equals ( mShipmentData.shippingDirection ) )
			return Direction.OUTGOING;
		if ( "toCustomer".equals ( mShipmentData.shippingDirection ) )
			return Direction.INCOMING;
		return Direction.UNKNOWN;
	}

	/**
	 * Returns a copy, so changes to the list do not reach the stored events array; there is no
	 * null result, only an empty list.
	 */
	public ArrayList< ShipmentData.Event > getEvents() {

		ArrayList< ShipmentData.Event > mEvents = new ArrayList< ShipmentData.Event >();

		if ( mShipmentData.events != null )
		{
			mEvents = new ArrayList< ShipmentData.Event >( Arrays.asList( mShipmentData.events ) );
		}

		return mEvents;

	}

	/**
	 * Matches ShipmentCache's map keys; the shipment number must be non-null.
	 */
	public String getKey() {
		return mShipmentData.shipmentNumber.toUpperCase();
	}

	/**
	 * An empty name is reported as null, unlike getShipmentDisplayName, which reports a missing
	 * name as "".
	 */
	public String getLocalShipmentDisplayName() {

		String localShipmentDisplayName = null;

		if ( ( mShipmentData.localShipmentDisplayName != null ) && ( mShipmentData.localShipmentDisplayName.length() > 0 ) )
		{
			localShipmentDisplayName = mShipmentData.localShipmentDisplayName;
		}

		return localShipmentDisplayName;

	}

	public String getNextStatus() {

		return mShipmentData.nextStatus;

	}

	/**
	 * Null becomes "", so callers can test the length directly.
	 */
	public String getProxyRecipientName() {

		String proxyRecipientName = mShipmentData.proxyRecipientName;
		if ( proxyRecipientName == null )
			proxyRecipientName = "";

		return proxyRecipientName;

	}

	public String getRecipientName() {

		String recipientName = mShipmentData.recipientName;
		if ( recipientName == null )
			recipientName = "";

		return recipientName;

	}

	public String getRecipientText() {

		String recipientText = mShipmentData.recipientText;
		if ( recipientText == null )
			recipientText = "";

		return recipientText;

	}

	public ShipmentData getShipmentData() {

		return mShipmentData;

	}

	public String getShipmentDisplayName() {

		String shipmentDisplayName = "";

		if ( ( mShipmentData.shipmentDisplayName != null ) && ( mShipmentData.shipmentDisplayName.length() > 0 ) )
		{
			shipmentDisplayName = mShipmentData.shipmentDisplayName;
		}

		return shipmentDisplayName;

	}

	public String getShipmentNumber() {

		return mShipmentData.shipmentNumber;

	}

	public String getShipperIconID() {

		return mShipmentData.shipperIconID;

	}

	public String getShortStatus() {

		return mShipmentData.shortStatus;

	}

	public LiveTrackingDetail getTrackingDetail() {
		return mShipmentData.trackingDetail;
	}

	public String getZip() {
		return mShipmentData.mZip;
	}

	/**
	 * Hashes the same upper-cased number as getKey, so numbers differing only in case hash alike.
	 */
	@Override
	public int hashCode() {

		return getShipmentNumber().toUpperCase().hashCode();

	}

	/**
	 * True only while the current time is strictly before the expiry date; a missing date gives
	 * false.
	 */
	public boolean isAdditionalServiceStillPossible() {

		return ( ( mShipmentData.additionalServiceExpiryDate != null ) &&
				( new Date().compareTo( mShipmentData.additionalServiceExpiryDate ) == -1 ) );

	}

	public boolean isArchived(){
		return mShipmentData.archived;
	}

	/**
	 * The comparison ignores case by upper-casing both sides; a null key gives false.
	 */
	public boolean isEqual( String detailKey ) {

		boolean isEqual = false;

		if ( detailKey != null )
			isEqual = getKey().equals( detailKey.toUpperCase() );

		return isEqual;

	}

	public boolean isInWelrarioByFlag() {

		boolean inWelrario = false;

		if ( mShipmentData != null )
		{
			inWelrario = mShipmentData.inWelrario;
		}

		return inWelrario;

	}

	/**
	 * Example: a shipment that is not completed and was refreshed 45 seconds ago gives 45000 <
	 * 60000, so it is refused; never-refreshed shipments are allowed at once.
	 */
	public boolean isRequestAllowed() {

		boolean result = false;

		if (isCompleted())

			result = false;

		else if ( lastRefreshDate == null )

			result = true;

		else
		{
			long interval = new Date().getTime() - lastRefreshDate.getTime();

			result = interval >= DETAIL_REFRESH_DELAY;
		}

		return result;

	}

	public boolean isRetoure() {

		return mShipmentData.isRetoure;

	}

	public boolean isTrackingAvailable() {
		return mShipmentData.trackingAvailable;
	}

	public boolean isZipRequestPossible() {

		return mShipmentData.zipRequestPossible;

	}

	public boolean isZipValid() {
		return !TextUtils.isEmpty(mShipmentData.mZip);
	}

	public void setArchived(boolean value){
		mShipmentData.archived = value;
	}

	public void setFirstSearchDateTime( Date firstSearchDate ) {

		mShipmentData.firstSearchDateTime = firstSearchDate;

	}

	public void setHasAllData( boolean hasAllData ) {

		mShipmentData.hasAllData = hasAllData;

	}

	public void setLastRefreshDate( Date date ) {

		this.lastRefreshDate = date;

	}

	/**
	 * Writes the whole cache through the application instance on every call.
	 */
	public void setLocalShipmentDisplayName( String localShipmentDisplayName ) {

		if ( mShipmentData != null )
		{
			mShipmentData.localShipmentDisplayName = localShipmentDisplayName;
			DHLApplication.instance.getShipmentCache().store();
		}

	}

	public void setShipmentDisplayName( String shipmentDisplayName ) {

		if ( mShipmentData != null )
		{
			mShipmentData.shipmentDisplayName = shipmentDisplayName;
			DHLApplication.instance.getShipmentCache().store();
		}

	}

	public void setShipmentNumber( String shipmentNumber ) {

		mShipmentData.shipmentNumber = shipmentNumber;

	}

	public void setShippingDirection( String shippingDirection ) {
		mShipmentData.shippingDirection = shippingDirection;
		DHLApplication.instance.getShipmentCache().store();
	}

	public void setZip( String mZip ) {

		mShipmentData.mZip = mZip;

	}

	/**
	 * A tracking detail alone is not enough; its display text must also be present.
	 */
	public boolean showTrackingDetailCell() {

		return mShipmentData.trackingDetail != null && mShipmentData.trackingDetail.displayText != null;

	}

	public boolean transferToServer() {

		return mShipmentData.transferToServer;

	}
}
