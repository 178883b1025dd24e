/*
 * Combines an in-memory list of pick-up headers, a currently selected detail and PickUpDao
 * persistence. Headers are loaded and stored as a whole list, and store runs on a background
 * thread. Details live only in the detail file, so each lookup reloads that file and scans it.
 * clearPickUps removes both files and resets the list and the selection.
 */
package de.torvibex.packet.premiumarea.model;

import android.os.AsyncTask;

import de.torvibex.packet.premiumarea.db.PickUpDao;
import de.torvibex.packet.premiumarea.db.PickUpData;

import java.util.ArrayList;

public class PickUps {
    public PickUpDao pickUpDao;
    public PickUpMessageDetail mSelectedPickUpMessageDetail;
    public ArrayList<PickUpData> pickUpDatas;

    public PickUps() {
        pickUpDao = new PickUpDao();
        mSelectedPickUpMessageDetail = null;
        pickUpDatas = new ArrayList<PickUpData>();
    }

    public ArrayList<PickUpData> getPickUpDatas() { return pickUpDatas; }

    public void load() {
        ArrayList<PickUpData> tmp = pickUpDao.loadPickUpHeader();
        if (tmp!=null) {
            pickUpDatas = tmp;
        }
    }

    public void store() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                pickUpDao.storePickUpHeader(pickUpDatas);
                return null;
            }
        }.execute();
    }

    public void clearPickUps() {
        pickUpDao.cleanUpDatabase();
        pickUpDatas = new ArrayList<PickUpData>();
        mSelectedPickUpMessageDetail = null;
    }

    /**
     * Runs the load-and-rewrite of the detail file on the calling thread, unlike store.
     */
    public void storePickUpDetail(PickUpMessageDetail pickUpMessageDetail) {
        pickUpDao.addPickUpDetail(pickUpMessageDetail);
    }

    /**
     * Returns the first detail whose id equals carrierIdentifier, or null when none matches or the
     * file is empty.
     */
    public PickUpMessageDetail getPickUpDetail(String carrierIdentifier) {
        ArrayList<PickUpMessageDetail> pickUpMessageDetails = pickUpDao.loadPickUpDetail();
        PickUpMessageDetail ret = null;
        for (int i=0; i<pickUpMessageDetails.size(); i++) {
            if (pickUpMessageDetails.get(i).id.contentEquals(carrierIdentifier)) {
                ret = pickUpMessageDetails.get(i);
                break;
            }
        }
        return ret;
    }

    /**
     * Matches packageIdentifier case-insensitively by upper-casing both sides and skips details
     * that have none; the first match wins, otherwise the result is null.
     */
    public PickUpMessageDetail getPickUpDetailByShipmentNumber(String shipmentId) {
        ArrayList<PickUpMessageDetail> pickUpMessageDetails = pickUpDao.loadPickUpDetail();
        PickUpMessageDetail ret = null;
        for (int i=0; i<pickUpMessageDetails.size(); i++) {
            if (pickUpMessageDetails.get(i).packageIdentifier!=null &&
            pickUpMessageDetails.get(i).packageIdentifier.toUpperCase().contentEquals(shipmentId.toUpperCase())) {
                ret = pickUpMessageDetails.get(i);
                break;
            }
        }
        return ret;
    }

    /**
     * The selection lives only in memory; clearPickUps and unselectPickUpMessag reset it to null.
     */
    public PickUpMessageDetail selectPickUpMessage(PickUpMessageDetail pickUpMessageDetail) {
        mSelectedPickUpMessageDetail = pickUpMessageDetail;
        return mSelectedPickUpMessageDetail;
    }

    public PickUpMessageDetail getSelectedPickUpMessage() {
        return mSelectedPickUpMessageDetail;
    }

    public void unselectPickUpMessag() {
        mSelectedPickUpMessageDetail = null;
    }
}
