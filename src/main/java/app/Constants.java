package app;

import n0.a.a.a_2;

public final class Constants {
    /**
     * Public constant, built once when the class is initialised.
     */
    public static final a_2 defaultRetry = new a_2(8, 4, 0, null, null);
    public static final Boolean falseValue = false;
    public static final Boolean trueValue = true;
    public static final Boolean nullFlagB;
    public static final Boolean nullFlagC;
    public static final Boolean nullFlagD;
    public static final Boolean nullFlagE;

    // Static fields read through a null-typed reference; no instance is needed
    static {
        Constants nullTarget = null;
        nullFlagB = nullTarget.falseValue;
        // Reads nullFlagB after the line above has set it, so this is false. Moving it above that
        // line would read null.
        nullFlagD = nullTarget.nullFlagB;
        nullFlagC = nullTarget.trueValue;
        nullFlagE = nullTarget.nullFlagD;
    }
}
