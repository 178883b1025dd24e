/*
 * Protobuf-lite style message describing a string match filter: a match type, a single value, a
 * case-sensitivity flag and a repeated list of values. Presence of the three scalar fields is
 * tracked in bitField, with bit 1 for match type, 2 for value and 4 for case sensitivity. The
 * static block registers the shared default instance. The runtime calls dynamicMethod to get
 * message info, new instances, builders and that default.
 */
package app.measurement.event;

import com.google.android.gms.internal.measurement.zzhy;
import com.google.android.gms.internal.measurement.zzix;

import java.util.List;

public final class StringFilter extends ProtoMessage<StringFilter, StringFilterBuilder> implements zzix {

    private static final StringFilter DEFAULT_INSTANCE = new StringFilter();

    static {
        // This runs after the DEFAULT_INSTANCE initializer because static initializers execute in
        // textual order, so the registered instance is never null.
        ProtoMessage.registerDefaultInstance(StringFilter.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int id, Object firstArg, Object secondArg) {

        // 1: initialization flag, 3: message info, 4: new instance, 5: builder, 6: default instance
        switch (id){
            case 1: return (byte) 1;
            case 3:
                Object[] objects = new Object[]{"", "", ValueValidator.INSTANCE, "", "", ""};
                StringFilter defaultInstance = DEFAULT_INSTANCE;
                return new PackedMessageInfo(defaultInstance, "", objects);
            case 4: return new StringFilter();
            case 5:
                return new StringFilterBuilder();
            case 6: return DEFAULT_INSTANCE;
        }

        // Any other id, for example 2, falls through and returns null.
        return null;
    }


    public final ValueEnum getMatchType() {
        ValueEnum matchTypeValue = ValueEnum.forNumber(this.matchType);
        // When forNumber gives null, the getter returns UNKNOWN_MATCH_TYPE, so callers never
        // receive null.
        return matchTypeValue == null ? ValueEnum.UNKNOWN_MATCH_TYPE : matchTypeValue;
    }

    public final int getValuesCount() {
        // This is safe on a fresh message, because values starts as the shared empty list rather
        // than null.
        return this.values.size();
    }

    public static StringFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringFilter getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private int bitField;
    private int matchType;
    private boolean caseSensitive;
    private String value;
    private zzhy<String> values;

    {
        // Defaults mean getValue returns "" and getValuesList returns an empty list before
        // anything is set.
        this.value = "";
        this.values = (zzhy)ProtoInternal.EMPTY_LIST;
    }

    public final boolean hasMatchType() {
        // Presence is tracked apart from the stored number, so getMatchType still returns a value
        // when this is false.
        return (this.bitField & 1) != 0;
    }

    public final boolean hasValue() {
        return (this.bitField & 2) != 0;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean hasCaseSensitive() {
        return (this.bitField & 4) != 0;
    }

    public final boolean isCaseSensitive() {
        return this.caseSensitive;
    }

    public final List<String> getValuesList() {
        // Returns the field itself rather than a copy.
        return this.values;
    }
}
