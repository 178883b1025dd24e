/*
 * Plain holder for the push main switch and four category flags, all false when built with no
 * arguments; PushData reads, stores and compares it.
 */
package de.torvibex.packet.push.model;

public class PushSetting {
    public boolean pushEnabled = false;
    public boolean pushForArriving = false;
    public boolean pushForToday = false;
    public boolean pushForArrived = false;
    public boolean pushForAll = false;


    /**
     * Turns on the main switch and three categories but leaves pushForAll off.
     */
    public static PushSetting getDefault(){
        PushSetting pushSetting = new PushSetting();
        pushSetting.pushEnabled = true;
        pushSetting.pushForArriving = true;
        pushSetting.pushForToday = true;
        pushSetting.pushForArrived = true;
        pushSetting.pushForAll = false;
        return pushSetting;
    }

    public PushSetting() {

    }

    /**
     * Takes arrived before today, unlike the field order, so positional callers must match this
     * order.
     */
    public PushSetting(boolean pushEnabled, boolean pushForArriving, boolean pushForArrived, boolean pushForToday, boolean pushForAll) {
        this.pushEnabled = pushEnabled;
        this.pushForArriving = pushForArriving;
        this.pushForArrived = pushForArrived;
        this.pushForToday = pushForToday;
        this.pushForAll = pushForAll;
    }
}
