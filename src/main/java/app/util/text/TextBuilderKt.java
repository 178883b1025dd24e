/*
 * Static helpers with no shared state that build text, add to sets, remove preference keys,
 * combine hash codes, log warnings, and wrap Koin registration and lookup and Navigation lookup
 * behind Kotlin null checks. Most builder helpers append to a builder the caller passes in, leave
 * it changed, and return its whole content. The concatenation helpers use Java string conversion,
 * so a null argument appears as "null".
 */
package app.util.text;

import android.content.SharedPreferences;
import android.util.JsonReader;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.process.reducers.ConsumerState;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;
import org.slf4j.Logger;
import org.xmlpull.v1.XmlPullParser;

import org.koin.core.instance.SingleInstanceFactory;

public class TextBuilderKt {
    /**
     * The set grows by zero to four entries, since values already present or repeated among the
     * arguments leave it unchanged.
     */
    public static void addFourToSet(HashSet hashSet, String str, String str2, String str3, String str4) {
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }

    /**
     * The builder is returned unfinished so the caller can keep appending.
     */
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * The int is appended as decimal text: ("id=", 7, ";") yields "id=7;".
     */
    public static StringBuilder buildStringWithInt(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    public static StringBuilder concatBuilderThree(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    public static String concatThreeStrings(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static StringBuilder concatBuilderTwo(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Logs the builder's entire content under tag str4, including any text it held before the
     * call, and the builder keeps the appended text.
     */
    public static void appendAndLogWarn(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        Log.w(str4, sb.toString());
    }

    /**
     * Returns the whole builder content, not just the added part: a builder holding "ok=" with
     * (false, ')') returns "ok=false)".
     */
    public static String appendBooleanAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Class.getName gives the binary name, so a nested class appears as Outer$Inner.
     */
    public static String appendClassName(Class cls, StringBuilder sb) {
        sb.append(cls.getName());
        return sb.toString();
    }

    public static String appendClassNameAndString(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
        return sb.toString();
    }

    /**
     * Only mutates the builder, so the caller calls toString when done.
     */
    public static void appendFourStringsTo(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    /**
     * The list is appended through its toString, which for ArrayList gives the form "[a, b]".
     */
    public static String appendListAndChar(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static String appendListAndString(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    /**
     * A null obj is appended as the text "null".
     */
    public static String appendObjectAndChar(StringBuilder sb, Object obj, char c) {
        sb.append(obj);
        sb.append(c);
        return sb.toString();
    }

    /**
     * obj must be non-null, because getClass is called on it.
     */
    public static String appendObjectClassName(Object obj, StringBuilder sb, String str) {
        sb.append(obj.getClass().getName());
        sb.append(str);
        return sb.toString();
    }

    /**
     * Appends the pull parser's own description of its current position, then str.
     */
    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    /**
     * The simple name appears twice: (String.class, empty builder, "(", ")") returns
     * "String(String)".
     */
    public static String appendSimpleNames(Class cls, StringBuilder sb, String str, String str2) {
        sb.append(cls.getSimpleName());
        sb.append(str);
        sb.append(cls.getSimpleName());
        sb.append(str2);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static void appendThreeStringsTo(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * The StringBuilder(int) constructor takes i as the initial capacity, not as content, so i
     * never appears: (16, "a", 3) yields "a3".
     */
    public static String buildIntStringInt(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    /**
     * As above, i only sets capacity: (32, "x", 1, "y", 2) yields "x1y2".
     */
    public static String buildMixedString(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    /**
     * The File contributes its path string through File.toString.
     */
    public static String concatFile(String str, File file, String str2) {
        return str + file + str2;
    }

    public static String concatFourStrings(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatLong(String str, long j) {
        return str + j;
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    public static String concatPair(String str, String str2) {
        return str + str2;
    }

    public static String concatStringInt(String str, int i) {
        return str + i;
    }

    public static String concatStringIntString(String str, int i, String str2) {
        return str + i + str2;
    }

    /**
     * Ints are appended in decimal: ("w", 3, "h", 4) yields "w3h4".
     */
    public static String concatStringIntStringInt(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static String concatStringIntStringIntString(String str, int i, String str2, int i2, String str3) {
        return str + i + str2 + i2 + str3;
    }

    public static String concatType(String str, Type type) {
        return str + type;
    }

    /**
     * Date.getTime gives milliseconds since the epoch, the same scale as System.currentTimeMillis.
     */
    public static long currentTimeMillis() {
        return new Date().getTime();
    }

    /**
     * Int arithmetic wraps silently on overflow; with a function hashCode of 5, i 2 and i2 31, the
     * result is 217.
     */
    public static int hashFunctionScaled(Function0 function0, int i, int i2) {
        return (function0.hashCode() + i) * i2;
    }

    /**
     * A null str throws NullPointerException, unlike mixHash below.
     */
    public static int hashStringTimes(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Subtracts f2, scales by f3 and adds f4: (5, 1, 2, 10) yields 18.
     */
    public static float interpolate(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * Prepends str to the state's toString and logs it at warn level. The next two methods do
     * exactly the same.
     */
    public static void logWarn(String str, ConsumerState sdkState, Logger logger) {
        logger.warn(str + sdkState);
    }

    public static void logWarning(String str, ConsumerState sdkState, Logger logger) {
        logger.warn(str + sdkState);
    }

    public static void logConcat(String str, ConsumerState sdkState, Logger logger) {
        logger.warn(str + sdkState);
    }

    public static NavController findNavController(Fragment welrarioListFragment, String str, Fragment welrarioListFragment2, String str2) {
        // Throws with str as the parameter name if the first fragment is null; the controller is
        // then looked up from the second fragment.
        Intrinsics.checkParameterIsNotNull(welrarioListFragment, str);
        NavController controller = NavHostFragment.findNavController(welrarioListFragment2);
        Intrinsics.checkExpressionValueIsNotNull(controller, str2);
        return controller;
    }

    /**
     * Wraps the definition in a Koin FactoryInstanceFactory, which creates a new instance on each
     * lookup, and saves it under the name str.
     */
    public static void registerFactory(org.koin.core.definition.BeanDefinition definition, org.koin.core.module.Module registry, String str, boolean z, int i) {
        // bit 4 set: the override flag takes its default, false
        boolean z2 = (i & 4) != 0 ? false : z;
        org.koin.core.instance.FactoryInstanceFactory<?> aVar = new org.koin.core.instance.FactoryInstanceFactory<>(definition);
        registry.saveMapping(str, aVar);
    }

    /**
     * Same registration as the five-argument form, without the mask argument.
     */
    public static void registerFactory(org.koin.core.definition.BeanDefinition a_22, org.koin.core.module.Module aVar, String str, boolean z) {
        org.koin.core.instance.FactoryInstanceFactory<?> aVar2 = new org.koin.core.instance.FactoryInstanceFactory<>(a_22);
        aVar.saveMapping(str, aVar2);
    }

    /**
     * Multiplies before the truncating division: (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 = 11. The
     * product can overflow int, and i3 of zero throws ArithmeticException.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return (i * i2) / i3 + i4;
    }

    /**
     * The removals are only staged on the editor and take effect when the caller commits or
     * applies it.
     */
    public static void removeFourPreferences(SharedPreferences.Editor editor, String str, String str2, String str3, String str4) {
        editor.remove(str);
        editor.remove(str2);
        editor.remove(str3);
        editor.remove(str4);
    }

    /**
     * A Koin SingleInstanceFactory keeps one shared instance. The factory is returned after being
     * saved under the name so the caller can keep using it.
     */
    public static SingleInstanceFactory createAndRegisterWithDefault(org.koin.core.definition.BeanDefinition definition, org.koin.core.module.Module registry, String name, boolean allowOverride, int defaultMode) {
        SingleInstanceFactory eVar = new SingleInstanceFactory<>(definition);
        // bit 4 set: allowOverride takes its default, false
        registry.saveMapping(name, eVar);
        return eVar;
    }

    public static Object resolveWithQualifier(org.koin.core.scope.Scope scope, String str, org.koin.core.parameter.ParametersHolder context, String str2, Class cls, Qualifier qualifier, Function0 function0) {
        // Null checks run first, so a null scope or context throws with str or str2 as the name.
        // The Java class is then turned into a KClass for Scope.get.
        Intrinsics.checkNotNullParameter(scope, str);
        Intrinsics.checkNotNullParameter(context, str2);
        return scope.get(Reflection.getOrCreateKotlinClass(cls), qualifier, function0);
    }

    public static SingleInstanceFactory createAndRegister(org.koin.core.definition.BeanDefinition definition, org.koin.core.module.Module registry, String name, boolean allowOverride) {
        SingleInstanceFactory eVar = new SingleInstanceFactory<>(definition);
        registry.saveMapping(name, eVar);
        return eVar;
    }

    public static Object resolveByIndex(org.koin.core.scope.Scope scope, String str, org.koin.core.parameter.ParametersHolder context, String str2, Class cls, int i) {
        Intrinsics.checkNotNullParameter(scope, str);
        Intrinsics.checkNotNullParameter(context, str2);
        // Nothing is resolved from the scope; the i-th injected parameter from context is
        // returned, typed by cls.
        return context.elementAt(i, Reflection.getOrCreateKotlinClass(cls));
    }

    public static String readName(JsonReader jsonReader) throws IOException {
        // The reader must be positioned at a property name inside an object, otherwise
        // JsonReader.nextName throws IllegalStateException.
        String nextName = jsonReader.nextName();
        nextName.hashCode();
        return nextName;
    }
    /** new StringBuilder(text). */
    public static StringBuilder startBuilder(String str) {
        // A null str throws NullPointerException here, whereas newBuilder appends the text "null".
        return new StringBuilder(str);
    }

    /** (hash + hashCode of the nullable string) * factor. */
    public static int mixHash(String str, int hash, int factor) {
        // A null string adds 0: (null, 7, 31) yields 217.
        return (hash + (str == null ? 0 : str.hashCode())) * factor;
    }

    /** (hash + hashCode of the value) * factor: one step of a data class hashCode. */
    public static int combineHash(Object value, int hash, int factor) {
        // Unlike mixHash, a null value throws NullPointerException.
        return (hash + value.hashCode()) * factor;
    }

    /** Appends the flag and the closing character and returns the text. */
    public static String appendFlagAndClose(StringBuilder sb, boolean flag, char close) {
        // Behaves exactly like appendBooleanAndChar.
        sb.append(flag);
        sb.append(close);
        return sb.toString();
    }
}
