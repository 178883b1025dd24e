/*
 * Keeps the user's shipments in memory and persists them through ShipmentDao. Shipments sit in an
 * insertion-ordered map keyed by the upper-cased shipment number, and lookups upper-case the
 * number given. Server results enter through syncWithServer or addOrUpdateShipment and are folded
 * into existing entries by mergeIntoShipment. Most mutating methods end with store(), which writes
 * every cached value. Most methods lock on the cache instance; a user who is not logged in is held
 * to a fixed number of shipments by evicting the last entry.
 */
package de.torvibex.packet.shipment.model;

import android.text.TextUtils;

import b.a.a.a.a_2;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.restclient.model.ShipmentData;
import de.torvibex.packet.shipment.db.ShipmentDao;

import org.apache.commons.collections4.map.ListOrderedMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

public class ShipmentCache {

    public static final String TAG = "ShipmentCache";
    /**
     * Applies only when the user is not logged in: addShipment evicts the last entry once the map
     * holds 10, so the add path keeps the count at 10.
     */
    public static final Integer MAX_NUMBER_OF_SHIPMENTS_NOT_LOGGED = 10;
    
    /**
     * Cleared by clearShipments and load; nothing else in this class assigns it.
     */
    public ShipmentDetail mSelectedShipment = null;
    /**
     * Keys come from ShipmentDetail.getKey(), so lookups must upper-case the number. Order is
     * insertion order, except that addAtStart inserts at index 0.
     */
    public final ListOrderedMap< String, ShipmentDetail > mShipments;
    public final ShipmentDao shipmentDao;
    /**
     * load() resets this to null; lastRefreshDateArchive is set only through its setter and is not
     * reset by load().
     */
    public Date lastRefreshDate;

    public Date lastRefreshDateArchive;

    public ShipmentCache() {
        
        super();
        
        mSelectedShipment = null;
        mShipments = new ListOrderedMap< String, ShipmentDetail >();
        shipmentDao = new ShipmentDao( );
        
    }
    
    /**
     * Example: firstSearchDateTime four days ago with progress 0 gives an age above 3 * 24 * 3600
     * * 1000 = 259,200,000 ms, so the shipment counts as completed. Otherwise it needs both full
     * data and progress of at least 100.
     */
    private boolean isCompleted( ShipmentData data ) {

        if ( data.firstSearchDateTime != null &&
             data.deliveryProgress == 0 && 
             new Date().getTime() - data.firstSearchDateTime.getTime() > 3 * 24 * 3600 * 1000 ) {
            return true;
        }
        
        return data.hasAllData && data.deliveryProgress >= 100;
        
    }

    /**
     * Updates the cached ShipmentData in place, so the ShipmentDetail already in the map sees the
     * changes without being re-inserted. The server display name is always taken, and a local name
     * equal to it is dropped.
     */
    private void mergeIntoShipment( ShipmentDetail shipmentDetail, ShipmentData data ) {
        DHLApplication.instance.getDhlUser().isUserLogged();
        final ShipmentData shipmentData = shipmentDetail.getShipmentData();

        shipmentData.shipmentDisplayName = data.shipmentDisplayName;
        if ( ( shipmentData.shipmentDisplayName != null ) &&
        		( shipmentData.shipmentDisplayName.equals( shipmentData.localShipmentDisplayName ))) {
        	shipmentData.localShipmentDisplayName = null;
        }

        // An empty delivery text from the server keeps the last known text instead of blanking it.
        if ( !TextUtils.isEmpty( data.deliveryText ) ) {
            shipmentData.deliveryText = data.deliveryText;
        }

        shipmentData.deliveryDateAndTimeFrame = data.deliveryDateAndTimeFrame;
        shipmentData.deliveryStatus           = data.deliveryStatus;
        shipmentData.inWelrario            = data.inWelrario;
        if ( data.shippingDirection != null)
        	shipmentData.shippingDirection = data.shippingDirection;
        // Archiving only goes from false to true here; a server value of false never un-archives a
        // local shipment.
        if ( ! shipmentData.archived )
        	shipmentData.archived = data.archived;
        shipmentData.additionalServiceExpiryDate = data.additionalServiceExpiryDate;
        shipmentData.trackingAvailable = data.trackingAvailable;

        if ( data.trackingDetail != null )
            shipmentData.trackingDetail = data.trackingDetail;

        // A "shortInfo" response skips this whole block, so the local icon, statuses, token,
        // events, progress and recipient data stay as they were.
        if ( ( data.shipmentMappingType == null ) || ( ! data.shipmentMappingType.equalsIgnoreCase( "shortInfo" ) ) )
        {
            if ( data.shipperIconID != null )
                shipmentData.shipperIconID = data.shipperIconID;
            
            if ( data.shortStatus != null )
                shipmentData.shortStatus = data.shortStatus;

            if ( data.nextStatus != null )
                shipmentData.nextStatus = data.nextStatus;

            if ( data.shipmentToken != null ) {
            	a_2.a( "shipmentToken refreshed " ).append( data.shipmentToken ).toString();
            	shipmentData.shipmentToken = data.shipmentToken;
            }
            
            shipmentData.pickupInfoAvailable = data.pickupInfoAvailable;
            shipmentData.isRetoure = data.isRetoure;
            
            // remove duplicate events from local data
            if (shipmentData.events != null) {
                // The LinkedHashSet keeps the first occurrence of each event in order, relying on
                // Event's equals and hashCode; the array is replaced only when something was
                // removed.
                LinkedHashSet<ShipmentData.Event> mEvents = new LinkedHashSet<ShipmentData.Event>();
                mEvents.addAll(new ArrayList<ShipmentData.Event>(Arrays.asList(shipmentData.events)));
                if (mEvents.size() < shipmentData.events.length) {
                    shipmentData.events = mEvents.toArray(new ShipmentData.Event[mEvents.size()]);
                }
            }

            // Server events win only if there are at least as many of them. Example: 5 local
            // events and 4 from the server keep the local 5, while 5 from the server replace them.
            if ( ( data.events != null ) && ( shipmentData.events == null || data.events.length >= shipmentData.events.length ) )
                shipmentData.events = data.events;
    
            // A server progress of 0 is treated as no value and keeps the local progress.
            if ( data.deliveryProgress != 0 )
                shipmentData.deliveryProgress = data.deliveryProgress;

            // Completion is sticky from the server flag; otherwise isCompleted runs on the merged
            // data, still using the local hasAllData because that field is updated only at the
            // end.
            shipmentData.completed = ( ( data.completed == true ) || isCompleted( shipmentData ) );

            // Recipient fields and zip eligibility are copied only from a full-detail response.
            if ( data.hasAllData )
            {
                shipmentData.recipientText      = data.recipientText;
                shipmentData.recipientName      = data.recipientName;
                shipmentData.proxyRecipientName = data.proxyRecipientName;
                shipmentData.zipRequestPossible = data.zipRequestPossible;
            }

            if ( data.firstSearchDateTime != null )
                shipmentData.firstSearchDateTime = data.firstSearchDateTime;

            if ( data.mZip != null )
                shipmentData.mZip = data.mZip;
        }
        // A merged shipment is no longer marked for transfer, which makes it eligible again for
        // removeShipments.
        shipmentData.transferToServer = false;

        // Once a shipment has full data at exactly 100 progress, a later summary response cannot
        // reset hasAllData to false; syncWithServer passes false for every entry.
        if ( shipmentData.hasAllData == false ||
             shipmentData.deliveryProgress != 100) {
            shipmentData.hasAllData = data.hasAllData;
        }
    }

    /**
     * Callers persist the change themselves; removeShipments uses this to remove many entries and
     * store once.
     */
    private synchronized void removeShipmentWithoutStore( ShipmentDetail shipment ) {
        mShipments.remove( shipment.getKey() );
    }
    
    public void addOrUpdateShipment( ShipmentDetail shipment ) {
    	addOrUpdateShipment( shipment, false );
    }
    
    /**
     * A known number goes through updateShipment; otherwise the shipment is inserted and stored
     * immediately.
     */
    public void addOrUpdateShipment( ShipmentDetail shipment, boolean addAtStart ) {
    	a_2.a( "addOrUpdateShipment Number: " ).append( shipment.getShipmentNumber() ).append( " Detail: " )
    			.append( shipment.getShipmentData().hasAllData ).toString();
        if ( hasShipment( shipment ) ) {
            updateShipment( shipment );
        } else {
            addShipment( shipment, true , addAtStart);
        }
    }
    
    public synchronized void addShipment( ShipmentDetail shipment, boolean saveIt ) {
    	addShipment( shipment, saveIt , false);
    }
    
    /**
     * Eviction runs before insertion, so the new shipment is never the one dropped, even when
     * appended at the end.
     */
    public synchronized void addShipment( ShipmentDetail shipment, boolean saveIt , boolean addAtStart) {
    	
        if ( !DHLApplication.instance.getDhlUser().isUserLogged() &&
        	 mShipments.size() >= MAX_NUMBER_OF_SHIPMENTS_NOT_LOGGED ) {
        	
        	removeLastShipment();
        }
        if(addAtStart) {
        	mShipments.put( 0, shipment.getKey(), shipment );
        }
        else
        {
        	mShipments.put( shipment.getKey(), shipment );
        }

        if ( saveIt )
            store();
    }

    /**
     * Also empties the DAO's database, so the next load() has nothing to restore.
     */
    public synchronized void clearShipments() {
    	
        mShipments.clear();
        mSelectedShipment = null;
        shipmentDao.cleanUpDatabase();
        
    }
    
    /**
     * Returns a new list that later cache changes do not alter, though the ShipmentDetail objects
     * themselves are shared.
     */
    public synchronized ArrayList< ShipmentDetail > getAllShipments() {
    	
        return new ArrayList< ShipmentDetail >( mShipments.values() );
        
    }

    /**
     * Keeps map order; getShipments is the complement, returning entries whose archived flag is
     * false.
     */
    public synchronized ArrayList< ShipmentDetail > getArchivedShipments() {
    	
    	 ArrayList< ShipmentDetail > archivedShipments = new ArrayList< ShipmentDetail >();

    	 for ( ShipmentDetail shipment : mShipments.values() )
         {
             if ( shipment.isArchived() )
            	 archivedShipments.add( shipment );
         }
    	 
    	 return archivedShipments;
    }
    
    public Date getLastRefreshDate() {
        return lastRefreshDate;
    }

    public Date getLastRefreshDateArchive() {
        return lastRefreshDateArchive;
    }

    /**
     * shipmentNumber must not be null, since it is upper-cased before the lookup.
     */
    public synchronized ShipmentDetail getShipment( String shipmentNumber ) {

        return mShipments.get( shipmentNumber.toUpperCase() );

    }

    public synchronized ArrayList< ShipmentDetail > getShipments() {
        
        ArrayList< ShipmentDetail > nonArchivedShipments = new ArrayList< ShipmentDetail >();
        
        for ( ShipmentDetail shipment : mShipments.values() )
        {
        	if ( shipment.isArchived() == false )
        		nonArchivedShipments.add( shipment );
        }
        
        return nonArchivedShipments;
        
    }
    
    public boolean hasShipment( ShipmentDetail shipment ) {

        return hasShipmentByNumber( shipment.getShipmentNumber() );
        
    }
    
    public boolean hasShipmentByNumber( String shipmentNumber ) {
    	
        return getShipment( shipmentNumber ) != null;
        
    }

    /**
     * A null result from the DAO leaves the in-memory shipments, refresh date and selection
     * untouched; otherwise they are replaced and reset.
     */
    public synchronized void load() {

        final List<ShipmentDetail> shipments = shipmentDao.load();
        if ( shipments != null ) {
            mShipments.clear();
            for ( ShipmentDetail shipment : shipments ) {
            	mShipments.put( shipment.getKey(), shipment );
            }

            lastRefreshDate = null;
            mSelectedShipment = null;
        }
    }
    
    /**
     * The flag makes removeShipments skip these entries until a merge clears it.
     */
    public synchronized void markShipmentsToStoreOnServer() {
    	
		for ( ShipmentDetail shipment: mShipments.values() ) {
            shipment.getShipmentData().transferToServer = true;
        }

    }
    
    /**
     * ListOrderedMap.get(int) returns the key at that position, so this removes the most recently
     * appended entry, or the last after any index-0 inserts.
     */
    public synchronized void removeLastShipment() {
    	
    	if ( mShipments.size() > 0 ){
    		mShipments.remove( mShipments.get( mShipments.size() - 1 ) );
    	}
        
    }
    
    public synchronized void removeShipment( ShipmentDetail shipment ) {
        removeShipmentWithoutStore( shipment );
        store();
    }
    
    /**
     * Removes an entry only if it is not flagged for transfer and its archived flag equals
     * filterForArchived. Example: with true, only archived entries go and active ones stay.
     * Entries without data are skipped.
     */
    public synchronized void removeShipments( List< ShipmentDetail > shipments , boolean filterForArchived) {

        for ( ShipmentDetail shipment : shipments )
        {
            final ShipmentData shipmentData = shipment.getShipmentData();
            if ( shipmentData != null )
            {
                // Building a ShipmentDetail runs its constructor, which hands off and clears the
                // shared data's pickupInfo before the checks below.
                final ShipmentDetail shipmentDetail = new ShipmentDetail( shipmentData );
                if ( ! shipmentDetail.transferToServer() && !( shipmentDetail.isArchived() ^ filterForArchived ) )
                	removeShipmentWithoutStore( shipment );
            }
        }

        store();
    }

    public void setLastRefreshDate( Date date ) {
        lastRefreshDate = date;
    }

    public void setLastRefreshDateArchive( Date date ) {
        lastRefreshDateArchive = date;
    }

    /**
     * Each setter also stores through the application's cache, so the data is written more than
     * once; a number not in the cache throws NullPointerException.
     */
    public synchronized void setShipmentName( String shipmentNumber, String shipmentDisplayName ) {

    	ShipmentDetail shipment = getShipment( shipmentNumber );
        shipment.setLocalShipmentDisplayName( null );
        shipment.setShipmentDisplayName( shipmentDisplayName );
        
        store();
    }
    
    public synchronized void store() {

        shipmentDao.store(mShipments.values());
        
    }
    
    /**
     * Rebuilds the cache from a server list. Each non-null entry is merged into its local version
     * or wrapped as new. For a non-archived sync, local shipments missing from the response come
     * first, then the response in its order. Example: local A, B, C and a response of C, D give A,
     * B, C, D. For an archived sync, only the response entries remain.
     */
    public synchronized void syncWithServer( List< ShipmentData > shipments , boolean archived) {
    	ListOrderedMap<String, ShipmentDetail> responseMap = new ListOrderedMap<String, ShipmentDetail>();

        ListOrderedMap<String, ShipmentDetail> unhandledLocalShipments = new ListOrderedMap<String, ShipmentDetail>();
        unhandledLocalShipments.putAll( mShipments );

        for ( ShipmentData data : shipments )
        {
            if ( data != null )
            {
            	// The list is treated as summary data; this runs before the merge, so the
            	// hasAllData rule at the end of mergeIntoShipment sees false.
            	data.hasAllData = false;
            	ShipmentDetail newShipment;
            	ShipmentDetail localVersion = getShipment( data.shipmentNumber );

                if (localVersion != null )
                {
                    mergeIntoShipment( localVersion, data );
                    newShipment = localVersion;
                    // Matched entries leave this map so the two putAll calls below never insert
                    // the same key twice.
                    unhandledLocalShipments.remove( localVersion.getKey() );
                } else {
                	newShipment = new ShipmentDetail(data);
                }

                responseMap.put(newShipment.getKey(), newShipment);
            }
        }
        
        mShipments.clear();
        
        if ( !archived )
        	mShipments.putAll( unhandledLocalShipments );

        mShipments.putAll( responseMap );

        store();
    }
    
    /**
     * Expects the shipment to be cached already, as addOrUpdateShipment checks. A full-detail
     * update stamps the detail's refresh date, which starts the throttle in
     * ShipmentDetail.isRequestAllowed.
     */
    public synchronized void updateShipment( ShipmentDetail shipment ) {

    	ShipmentDetail localVersion = getShipment( shipment.getKey() );
    	final ShipmentData shipmentData = shipment.getShipmentData();
        mergeIntoShipment( localVersion, shipmentData );

        if ( shipmentData.hasAllData )
            localVersion.setLastRefreshDate( new Date() );
        
        store();
        
    }
    
}
