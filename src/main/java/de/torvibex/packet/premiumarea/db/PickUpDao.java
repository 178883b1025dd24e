/*
 * Keeps pick-up data in two encrypted JSON files: a header list under PICK_UP_FILE_NAME and a
 * detail list under PICK_UP_DETAIL_FILE_NAME, linked by matching id strings. Each change loads the
 * whole detail list, edits it in memory and writes it all back, so the file always holds a
 * complete list. deleteOldCartEntries prunes details whose id no longer appears among the headers,
 * and cleanUpDatabase removes both files.
 */
package de.torvibex.packet.premiumarea.db;

import android.content.Context;
import android.text.TextUtils;

import app.shared.core.analytics.Analytics;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import de.torvibex.libs.encryption.CryptHelper;
import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.premiumarea.model.PickUpMessageDetail;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class PickUpDao {
    public static final String TAG = PickUpDao.class.getSimpleName();
    public static final String PICK_UP_FILE_NAME = "PickUp";
    public static final String PICK_UP_DETAIL_FILE_NAME = "PickUpDetail";

    public final Context context;
    public final Gson gson;
    public final CryptHelper cryptHelper;

    public PickUpDao() {
        context = DHLApplication.instance.getApplicationContext();
        cryptHelper = DHLApplication.instance.getCryptHelper();
        gson = new Gson();
    }

    private void storePickUpDetail(ArrayList<PickUpMessageDetail>pickUpDetailMessages) {
        String data = gson.toJson(pickUpDetailMessages);
        try {
            cryptHelper.storeEncryptedToFile(context, data, PICK_UP_DETAIL_FILE_NAME);
        } catch (IOException exc) {
            Analytics.logException(exc);
        }
    }

    /**
     * Replaces by id: the first stored detail with the same id is removed and the new one is
     * appended, so an updated entry moves to the end. With no match, the list just grows by one.
     */
    public void addPickUpDetail(PickUpMessageDetail pickUpMessageDetail) {
        ArrayList<PickUpMessageDetail> procArray = loadPickUpDetail();
        for (int i=0 ; i<procArray.size(); i++) {
            if (procArray.get(i).id.contentEquals(pickUpMessageDetail.id)) {
                procArray.remove(i);
                break;
            }
        }
        procArray.add(pickUpMessageDetail);
        String data = gson.toJson(procArray);
        try {
            cryptHelper.storeEncryptedToFile(context, data, PICK_UP_DETAIL_FILE_NAME);
        } catch (IOException exc) {
            Analytics.logException(exc);
        }
    }

    public void cleanUpDatabase() {
        cryptHelper.removeStoredFile(context, PICK_UP_FILE_NAME);
        cryptHelper.removeStoredFile(context, PICK_UP_DETAIL_FILE_NAME);
    }

    /**
     * Keeps only the details whose id is found in pickUpDataList, and always rewrites the file.
     * For stored ids a, b, c and headers a, c, b is removed at index 1 and c, now at index 1, is
     * checked next. An empty header list removes every detail.
     */
    public void deleteOldCartEntries(ArrayList<PickUpData> pickUpDataList) {
        ArrayList<PickUpMessageDetail> procArray = loadPickUpDetail();
        for (int i=0 ; i<procArray.size(); i++) {
            if (!isInList(pickUpDataList, procArray.get(i).id)) {
                procArray.remove(i);
                // the next entry has moved to index i
                i--;
            }
        }
        storePickUpDetail(procArray);
    }

    /**
     * Linear search comparing ids with contentEquals, so each pruning pass costs details times
     * headers comparisons.
     */
    public boolean isInList(ArrayList<PickUpData> pickUpDataList,String id) {
        for(PickUpData  listEntry : pickUpDataList) {
            if (listEntry.id.contentEquals(id))
                return true;
        }
        return false;
    }

    /**
     * Like loadPickUpHeader, returns an empty list when the file is empty or when reading or
     * parsing fails, after logging the exception.
     */
    public ArrayList<PickUpMessageDetail> loadPickUpDetail(){
        ArrayList<PickUpMessageDetail> ret = new ArrayList<>();
        try {
            String data = cryptHelper.loadAndDecryptFromFile(context, PICK_UP_DETAIL_FILE_NAME);
            Type prettyPrintType = new TypeToken<ArrayList<PickUpMessageDetail>>(){}.getType();
            if (!TextUtils.isEmpty(data))
                ret = gson.fromJson(data, prettyPrintType);
        } catch (IOException | JsonParseException exc) {
            Analytics.logException(exc);
        }
        return ret;
    }

    public ArrayList<PickUpData> loadPickUpHeader(){
        ArrayList<PickUpData> ret = new ArrayList<>();
        try {
            String data = cryptHelper.loadAndDecryptFromFile(context, PICK_UP_FILE_NAME);
            Type prettyPrintType = new TypeToken<ArrayList<PickUpData>>(){}.getType();
            if (!TextUtils.isEmpty(data))
                ret = gson.fromJson(data, prettyPrintType);
        } catch (IOException | JsonParseException exc) {
            Analytics.logException(exc);
        }
        return ret;
    }

    /**
     * Writes the header list only; details are written by addPickUpDetail and
     * deleteOldCartEntries.
     */
    public void storePickUpHeader(ArrayList<PickUpData> pickUpDataArrayList) {
        String data = gson.toJson(pickUpDataArrayList);
        try {
            cryptHelper.storeEncryptedToFile(context, data, PICK_UP_FILE_NAME);
        } catch (IOException exc) {
            Analytics.logException(exc);
        }
    }

}
