/*
 * Wraps one SharedPreferences file holding the push token, the push main switch and four category
 * flags. Every write ends with apply(), which updates memory at once and saves to disk in the
 * background. PushSetting is the value moved in and out: getPushSetting reads it,
 * storePushSettings writes it and wasChanged compares it with the stored flags.
 * createClusterString turns the category flags into the cluster names ARRIVING, TODAY, ARRIVED and
 * ALL.
 */
package de.torvibex.packet.push.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Accessor for the "de.torvibex.packet" preferences file that holds the push token and push toggles. A
 * missing key reads as null for the token and false for each flag.
 */
public class PushData
{
    public static final String PUSH_SHARED_PREF = "de.torvibex.packet";
    public static final String SHARED_PREF_RESOURCE_TOKEN = "token";

    public static final String PUSH_ENABLED = "push_enabled";
    public static final String PUSH_FOR_ARRIVING = "push_for_arriving_enabled";
    public static final String PUSH_FOR_ARRIVED = "push_for_arrived_enabled";
    public static final String PUSH_FOR_TODAY = "push_for_today_enabled";
    public static final String PUSH_FOR_ALL = "push_for_all_enabled";
    public static final String ARRIVING = "cluster1";
    public static final String TODAY = "cluster2";
    public static final String ARRIVED = "cluster3";
    public static final String ALL = "ALL";

    /**
     * Public, so callers can read and write these keys directly, bypassing the methods below.
     */
    public SharedPreferences prefs;
    /**
     * A single editor is reused for every write; each method applies at once, so no change waits
     * for a later call.
     */
    public SharedPreferences.Editor editor;

    public PushData(Context context){
        prefs = context.getApplicationContext().getSharedPreferences(PUSH_SHARED_PREF, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }


    public String getPushToken(){
        return prefs.getString(SHARED_PREF_RESOURCE_TOKEN, null);
    }

    public void removePushToken(){
        editor.remove(SHARED_PREF_RESOURCE_TOKEN);
        editor.apply();
    }

    public void storePushToken(String resourceToken){
        editor.putString(SHARED_PREF_RESOURCE_TOKEN, resourceToken);
        editor.apply();
    }

    public void setEnabled(boolean value) {
        editor.putBoolean(PUSH_ENABLED, value);
        editor.apply();
    }

    public boolean isEnabled(){
        return prefs.getBoolean(PUSH_ENABLED, false);
    }

    /**
     * Clears the main switch and all four category flags but leaves the token, so each flag
     * afterwards reads false.
     */
    public void removeIsEnabled(){
        editor.remove(PUSH_ENABLED);
        editor.remove(PUSH_FOR_ARRIVING);
        editor.remove(PUSH_FOR_TODAY);
        editor.remove(PUSH_FOR_ARRIVED);
        editor.remove(PUSH_FOR_ALL);
        editor.apply();
    }

    private boolean isForArriving(){
        return prefs.getBoolean(PUSH_FOR_ARRIVING, false);
    }

    private boolean isForToday(){
        return prefs.getBoolean(PUSH_FOR_TODAY, false);
    }

    private boolean isForArrived(){
        return prefs.getBoolean(PUSH_FOR_ARRIVED, false);
    }

    private boolean isForAll(){
        return prefs.getBoolean(PUSH_FOR_ALL, false);
    }


    public PushSetting getPushSetting(){
        // Arguments follow PushSetting's constructor order, with arrived before today, not the
        // order of the fields.
        return new PushSetting(isEnabled(), isForArriving(), isForArrived(), isForToday(), isForAll());
    }

    /**
     * Leaves PUSH_ENABLED untouched even though the default object has it true. It writes
     * arriving, today and arrived as true and all as false.
     */
    public void setPushSettingsToDefault(){
        PushSetting pushSetting = PushSetting.getDefault();
        editor.putBoolean(PUSH_FOR_ARRIVING, pushSetting.pushForArriving);
        editor.putBoolean(PUSH_FOR_TODAY, pushSetting.pushForToday);
        editor.putBoolean(PUSH_FOR_ARRIVED, pushSetting.pushForArrived);
        editor.putBoolean(PUSH_FOR_ALL, pushSetting.pushForAll);
        editor.apply();

    }

    public void storePushSettings(PushSetting pushSetting) {
        editor.putBoolean(PUSH_ENABLED, pushSetting.pushEnabled);
        editor.putBoolean(PUSH_FOR_ARRIVING, pushSetting.pushForArriving);
        editor.putBoolean(PUSH_FOR_ARRIVED, pushSetting.pushForArrived);
        editor.putBoolean(PUSH_FOR_TODAY, pushSetting.pushForToday);
        editor.putBoolean(PUSH_FOR_ALL, pushSetting.pushForAll);
        editor.apply();
    }

    /**
     * True if any of the five flags differs. For example, stored flags that are all false compared
     * with PushSetting.getDefault() give true.
     */
    public boolean wasChanged(PushSetting pushSetting){
        return pushSetting.pushEnabled != isEnabled() || pushSetting.pushForArriving != isForArriving() || pushSetting.pushForToday != isForToday() || pushSetting.pushForArrived != isForArrived() || pushSetting.pushForAll != isForAll();
    }

    /**
     * Reads the raw flags and ignores the main switch. Order is always arriving, today, arrived,
     * all: with arriving and arrived on, the result is ["cluster1", "cluster3"]. With no flag set,
     * the list is empty.
     */
    public ArrayList<String> createClusterString(){
        boolean isForArriving = prefs.getBoolean(PUSH_FOR_ARRIVING, false);
        boolean isForToday = prefs.getBoolean(PUSH_FOR_TODAY, false);
        boolean isForArrived = prefs.getBoolean(PUSH_FOR_ARRIVED, false);
        boolean isForAll = prefs.getBoolean(PUSH_FOR_ALL , false);

        ArrayList<String> cluster = new ArrayList<>();
        if(isForArriving){
            cluster.add(ARRIVING);
        }
        if(isForToday){
            cluster.add(TODAY);
        }
        if(isForArrived){
            cluster.add(ARRIVED);
        }
        if(isForAll){
            cluster.add(ALL);
        }
        return cluster;
    }

    /**
     * Same mapping for a setting that has not been stored, so pending changes can be turned into
     * clusters before saving; pushEnabled plays no part.
     */
    public ArrayList<String> createClusterString(PushSetting pushSetting){

        ArrayList<String> cluster = new ArrayList<>();
        if(pushSetting.pushForArriving){
            cluster.add(ARRIVING);
        }
        if(pushSetting.pushForToday){
            cluster.add(TODAY);
        }
        if(pushSetting.pushForArrived){
            cluster.add(ARRIVED);
        }
        if(pushSetting.pushForAll){
            cluster.add(ALL);
        }
        return cluster;
    }

    /**
     * A missing key reads as false, so on a fresh install a switch turned on counts as a change.
     */
    public boolean wasMainSwitchChanged(boolean enabledStateFromSwitch) {
        boolean enabledWasChanged = isEnabled() != enabledStateFromSwitch;
        return enabledWasChanged;
    }
}
