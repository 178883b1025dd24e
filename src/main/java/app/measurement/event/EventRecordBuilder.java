/*
 * Assembles an EventRecord through chained edits on the message held in this.message. Every
 * mutator follows one pattern: if needsCopy is set it calls copyOnWrite and clears the flag, then
 * passes the message to a static EventRecord mutator and returns this so calls can be chained.
 * Getters skip that step and read the current message directly, and the two list getters wrap
 * their result in a read-only view. Both constructors start from EventRecord.getDefaultInstance().
 * setParamAt, addParam and addItemBuilt take builders and call build() on them during the call.
 */
package app.measurement.event;

import com.google.android.gms.internal.measurement.zzix;

import java.util.Collections;
import java.util.List;

public final class EventRecordBuilder extends MessageBuilderBase<EventRecord, EventRecordBuilder> implements zzix {
    /**
     * Passes EventRecord.getDefaultInstance() to the base constructor, the same starting point the
     * token constructor uses.
     */
    public EventRecordBuilder() {
        super(EventRecord.getDefaultInstance());
    }

    /**
     * Reads straight from the current message without the copy check, so it sees every edit made
     * through this builder so far.
     */
    public final String getLabel() {
        return ((EventRecord) this.message).getLabel();
    }

    /**
     * The copy check runs before this.message is cast and passed on, so the clear lands on
     * whatever message holds after copyOnWrite returns.
     */
    public final EventRecordBuilder clearLabel() {
        // Clearing needsCopy right after copyOnWrite means only the first mutator call copies;
        // later calls edit the same message until the flag is set again.
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.clearLabel((EventRecord) this.message);
        return this;
    }

    /**
     * str is passed through unchanged; any null handling is left to EventRecord.setLabel.
     */
    public final EventRecordBuilder setLabel(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setLabel((EventRecord) this.message, str);
        return this;
    }

    /**
     * clearEnabled below uses its own static call rather than passing false here.
     */
    public final EventRecordBuilder setEnabled(boolean enabled) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setEnabled((EventRecord) this.message, enabled);
        return this;
    }

    /**
     * Hands the whole iterable to EventRecord in one call; an empty iterable still runs the copy
     * step.
     */
    public final EventRecordBuilder addAllItems(Iterable<? extends Attribute> iterable) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.addAllItems((EventRecord) this.message, iterable);
        return this;
    }

    public final EventRecordBuilder clearEnabled() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.clearEnabled((EventRecord) this.message);
        return this;
    }

    /**
     * Like the other clear methods, this uses a separate static call from its setter.
     */
    public final EventRecordBuilder clearOrigin() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.clearOrigin((EventRecord) this.message);
        return this;
    }

    public final EventRecordBuilder setOrigin(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setOrigin((EventRecord) this.message, str);
        return this;
    }

    /**
     * The int goes through with no range check in this builder.
     */
    public final EventRecordBuilder setCount(int count) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setCount((EventRecord) this.message, count);
        return this;
    }

    public final EventRecordBuilder clearCount() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.clearCount((EventRecord) this.message);
        return this;
    }

    /**
     * The stored value is what getStartTime reads back.
     */
    public final EventRecordBuilder setStartTime(long time) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setStartTime((EventRecord) this.message, time);
        return this;
    }

    public final EventRecordBuilder setEndTime(long time) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setEndTime((EventRecord) this.message, time);
        return this;
    }

    /**
     * Runs the copy step, leaving needsCopy false, then reads the record and
     * EventRecord.reservedValue and ends with throw null, which the JVM raises as a
     * NullPointerException; it never returns this.
     */
    public final EventRecordBuilder unsupported() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord record = (EventRecord) this.message;
        int reservedValue = EventRecord.reservedValue;
        // Not supported; always throws.
        throw null;
    }

    /**
     * Paired with setEndTime and getEndTime.
     */
    public final EventRecordBuilder clearEndTime() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.clearEndTime((EventRecord) this.message);
        return this;
    }

    public final EventRecordBuilder setType(int type) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setType((EventRecord) this.message, type);
        return this;
    }

    /**
     * The stored value is what getSource reads back.
     */
    public final EventRecordBuilder setSource(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setSource((EventRecord) this.message, str);
        return this;
    }

    /**
     * Takes Integer values, while getCodesList returns Param elements; both are handled by
     * EventRecord.
     */
    public final EventRecordBuilder addAllCodes(Iterable<? extends Integer> iterable) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.addAllCodes((EventRecord) this.message, iterable);
        return this;
    }

    public final EventRecordBuilder setTimestamp(long timestamp) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setTimestamp((EventRecord) this.message, timestamp);
        return this;
    }

    public final EventRecordBuilder setDuration(long duration) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setDuration((EventRecord) this.message, duration);
        return this;
    }

    public final String getSource() {
        return ((EventRecord) this.message).getSource();
    }

    /**
     * Sets a single tag value; addTag appends instead.
     */
    public final EventRecordBuilder setTag(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setTag((EventRecord) this.message, str);
        return this;
    }

    public final EventRecordBuilder setVersion(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setVersion((EventRecord) this.message, str);
        return this;
    }

    /**
     * The unmodifiable wrapper makes add, set and remove on the result throw
     * UnsupportedOperationException, so edits must go through the mutators.
     */
    public final List<Param> getCodesList() {
        return Collections.unmodifiableList(((EventRecord) this.message).getCodesList());
    }

    public final int getCodesCount() {
        return ((EventRecord) this.message).getCodesCount();
    }

    /**
     * Bounds are not checked here; a bad index is handled by the message's getCode.
     */
    public final Param getCode(int index) {
        return ((EventRecord) this.message).getCode(index);
    }

    /**
     * build() runs after the copy step, so a null paramBuilder throws NullPointerException with
     * needsCopy already cleared.
     */
    public final EventRecordBuilder setParamAt(int index, ParamBuilder paramBuilder) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setParamAt((EventRecord) this.message, index, paramBuilder.build());
        return this;
    }

    /**
     * Appends the built Param; the copy step happens first, as in setParamAt.
     */
    public final EventRecordBuilder addParam(ParamBuilder paramBuilder) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.addParam((EventRecord) this.message, paramBuilder.build());
        return this;
    }

    /**
     * Takes finished Param values, unlike addParam, which takes a builder.
     */
    public final EventRecordBuilder addAllParams(Iterable<? extends Param> iterable) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.addAllParams((EventRecord) this.message, iterable);
        return this;
    }

    public final EventRecordBuilder clearParams() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.clearParams((EventRecord) this.message);
        return this;
    }

    /**
     * The index is passed through; out-of-range handling is up to EventRecord.removeParam.
     */
    public final EventRecordBuilder removeParam(int index) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.removeParam((EventRecord) this.message, index);
        return this;
    }

    /**
     * Read-only view, like getCodesList.
     */
    public final List<Item> getItemsList() {
        return Collections.unmodifiableList(((EventRecord) this.message).getItemsList());
    }

    public final int getItemsCount() {
        return ((EventRecord) this.message).getItemsCount();
    }

    public final EventRecordBuilder clearItems() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.clearItems((EventRecord) this.message);
        return this;
    }

    /**
     * No bounds check here; EventRecord.getItem decides.
     */
    public final Item getItem(int index) {
        return ((EventRecord) this.message).getItem(index);
    }

    /**
     * Appends a name; setName and clearName act on a separate single value.
     */
    public final EventRecordBuilder addName(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.addName((EventRecord) this.message, str);
        return this;
    }

    /**
     * Takes a finished Item; no builder is involved.
     */
    public final EventRecordBuilder setItemAt(int index, Item item) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setItemAt((EventRecord) this.message, index, item);
        return this;
    }

    public final EventRecordBuilder addTag(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.addTag((EventRecord) this.message, str);
        return this;
    }

    public final EventRecordBuilder addItem(Item item) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.addItem((EventRecord) this.message, item);
        return this;
    }

    /**
     * Appends one alias per call.
     */
    public final EventRecordBuilder addAlias(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.addAlias((EventRecord) this.message, str);
        return this;
    }

    /**
     * Uses the same static call as addItem but builds itemBuilder first; a null itemBuilder throws
     * NullPointerException after the copy step.
     */
    public final EventRecordBuilder addItemBuilt(ItemBuilder itemBuilder) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.addItem((EventRecord) this.message, itemBuilder.build());
        return this;
    }

    public final EventRecordBuilder setPriority(int priority) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setPriority((EventRecord) this.message, priority);
        return this;
    }

    /**
     * setLevel2 goes to a different static mutator, so the two levels are stored separately.
     */
    public final EventRecordBuilder setLevel(int level) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setLevel((EventRecord) this.message, level);
        return this;
    }

    /**
     * getHostName reads a host value from the message.
     */
    public final EventRecordBuilder setHost(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setHost((EventRecord) this.message, str);
        return this;
    }

    /**
     * setRank2 goes to a different static mutator, so the two ranks are stored separately.
     */
    public final EventRecordBuilder setRank(long rank) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setRank((EventRecord) this.message, rank);
        return this;
    }

    public final String getHostName() {
        return ((EventRecord) this.message).getHostName();
    }

    public final long getStartTime() {
        return ((EventRecord) this.message).getStartTime();
    }

    public final EventRecordBuilder setDescription(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setDescription((EventRecord) this.message, str);
        return this;
    }

    /**
     * clearDeviceTime below uses its own static call.
     */
    public final EventRecordBuilder setDeviceTime(long time) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setDeviceTime((EventRecord) this.message, time);
        return this;
    }

    /**
     * Sets the single name; addName appends instead.
     */
    public final EventRecordBuilder setName(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setName((EventRecord) this.message, str);
        return this;
    }

    public final long getEndTime() {
        return ((EventRecord) this.message).getEndTime();
    }

    public final EventRecordBuilder setUptime(long uptime) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setUptime((EventRecord) this.message, uptime);
        return this;
    }

    public final EventRecordBuilder setBaseTime(long time) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setBaseTime((EventRecord) this.message, time);
        return this;
    }

    public final EventRecordBuilder clearDeviceTime() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.clearDeviceTime((EventRecord) this.message);
        return this;
    }

    /**
     * The long goes through unchanged; there is no sign or range check here.
     */
    public final EventRecordBuilder setOffset(long offset) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setOffset((EventRecord) this.message, offset);
        return this;
    }

    public final EventRecordBuilder setCategory(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setCategory((EventRecord) this.message, str);
        return this;
    }

    public final EventRecordBuilder clearCategory() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.clearCategory((EventRecord) this.message);
        return this;
    }

    /**
     * There is no matching locale setter in this builder; only clearing is offered.
     */
    public final EventRecordBuilder clearLocale() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.clearLocale((EventRecord) this.message);
        return this;
    }

    public final EventRecordBuilder setSessionId(long sessionId) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setSessionId((EventRecord) this.message, sessionId);
        return this;
    }

    /**
     * clearFlagged uses its own static call rather than passing false here.
     */
    public final EventRecordBuilder setFlagged(boolean flagged) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setFlagged((EventRecord) this.message, flagged);
        return this;
    }

    public final EventRecordBuilder clearFlagged() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.clearFlagged((EventRecord) this.message);
        return this;
    }

    public final EventRecordBuilder clearName() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.clearName((EventRecord) this.message);
        return this;
    }

    /**
     * clearOwner below uses its own static call.
     */
    public final EventRecordBuilder setOwner(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setOwner((EventRecord) this.message, str);
        return this;
    }

    public final EventRecordBuilder clearOwner() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.clearOwner((EventRecord) this.message);
        return this;
    }

    public final EventRecordBuilder setRank2(long rank) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setRank2((EventRecord) this.message, rank);
        return this;
    }

    public final EventRecordBuilder setLevel2(int level) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setLevel2((EventRecord) this.message, level);
        return this;
    }

    /**
     * Like every setter, this returns this after the edit so calls can be chained.
     */
    public final EventRecordBuilder setHint(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventRecord.setHint((EventRecord) this.message, str);
        return this;
    }

    /**
     * The token is not used; this builds exactly like the no-argument constructor.
     */
    public EventRecordBuilder(BuilderToken token) {
        super(EventRecord.getDefaultInstance());
    }
}
