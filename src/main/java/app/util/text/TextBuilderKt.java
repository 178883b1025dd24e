package app.util.text;

import android.content.SharedPreferences;
import android.util.JsonReader;
import android.util.Log;

import androidx.camera.core.CameraControl;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment;

import f0.e.b.z2.a1;
import f0.e.b.z2.b1;
import f0.e.b.z2.p;
import f0.h.a.b;

import app.process.reducers.SdkState;
import app.info.values.data.KeyValueStore;
import app.info.values.load.ValueLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import k0.a0.b.k;
import k0.a0.b.z;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;
import org.slf4j.Logger;
import org.xmlpull.v1.XmlPullParser;

import r0.b.c.g.e;

/**
 * Static helpers for string building, collection updates and registration calls.
 */
public class TextBuilderKt {
    /**
     * The p added to the list is pVar; the returned p is a new one built from bVar and aVar.
     */
    public static p addAndCreate(List list, p pVar, b1.b bVar, b1.a_2 aVar) {
        list.add(pVar);
        return new p(bVar, aVar);
    }

    /**
     * Duplicate arguments leave fewer than four new entries in the set.
     */
    public static void addFourToSet(HashSet hashSet, String str, String str2, String str3, String str4) {
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }

    /**
     * a1Var goes into arrayList, but the caller gets a fresh a1.
     */
    public static a1 addToBothLists(List list, p pVar, ArrayList arrayList, a1 a1Var) {
        list.add(pVar);
        arrayList.add(a1Var);
        return new a1();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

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
     * str4 is used only as the log tag; the log message is the whole builder, including any
     * earlier content.
     */
    public static void appendAndLogWarn(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        Log.w(str4, sb.toString());
    }

    /**
     * Returns the whole builder as text, not only the two appended values.
     */
    public static String appendBooleanAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static String appendClassName(Class cls, StringBuilder sb) {
        sb.append(cls.getName());
        return sb.toString();
    }

    public static String appendClassNameAndString(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
        return sb.toString();
    }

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

    public static String appendObjectAndChar(StringBuilder sb, Object obj, char c) {
        sb.append(obj);
        sb.append(c);
        return sb.toString();
    }

    public static String appendObjectClassName(Object obj, StringBuilder sb, String str) {
        sb.append(obj.getClass().getName());
        sb.append(str);
        return sb.toString();
    }

    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static String appendRecyclerState(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.x());
        return sb.toString();
    }

    /**
     * The simple class name is appended twice, around str.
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
     * i sets the builder's capacity, not its text: (16, "x=", 5) gives "x=5".
     */
    public static String buildIntStringInt(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    /**
     * i is capacity only: (16, "a", 1, "b", 2) gives "a1b2".
     */
    public static String buildMixedString(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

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
     * Milliseconds since the Unix epoch, read through a new Date.
     */
    public static long currentTimeMillis() {
        return new Date().getTime();
    }

    /**
     * Int arithmetic wraps on overflow.
     */
    public static int hashFunctionScaled(Function0 function0, int i, int i2) {
        return (function0.hashCode() + i) * i2;
    }

    public static int hashStringTimes(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Example: (5, 1, 2, 3) gives (5 - 1) * 2 + 3 = 11.
     */
    public static float interpolate(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    public static void logWarn(String str, SdkState sdkState, Logger logger) {
        logger.warn(str + sdkState);
    }

    /**
     * The lookup uses the second fragment; the first fragment and both strings go only to the k
     * calls.
     */
    public static NavController findNavController(WelrarioListFragment welrarioListFragment, String str, WelrarioListFragment welrarioListFragment2, String str2) {
        k.g(welrarioListFragment, str);
        NavController controller = NavHostFragment.findNavController(welrarioListFragment2);
        k.b(controller, str2);
        return controller;
    }

    /**
     * Only bit 4 of i is read: i = 4 forces false, i = 0 passes z through.
     */
    public static void registerFactory(r0.b.c.e.a_2 definition, r0.b.c.i.a_2 registry, String str, boolean z, int i) {
        // bit 4 set: the override flag takes its default, false
        boolean z2 = (i & 4) != 0 ? false : z;
        r0.b.c.g.a_2<?> aVar = new r0.b.c.g.a_2<>(definition);
        registry.c(str, aVar, z2);
    }

    public static void registerFactory(r0.b.c.e.a_2 a_22, r0.b.c.i.a_2 aVar, String str, boolean z) {
        r0.b.c.g.a_2<?> aVar2 = new r0.b.c.g.a_2<>(a_22);
        aVar.c(str, aVar2, z);
    }

    /**
     * Integer division truncates before i4 is added: (7, 3, 4, 1) gives 21 / 4 + 1 = 6; i3 = 0
     * throws ArithmeticException.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return (i * i2) / i3 + i4;
    }

    /**
     * The store happens first; the loader's result is returned, not l.
     */
    public static Object storeAndLoad(Long l, KeyValueStore store, String str, ValueLoader loader) {
        store.store(str, l);
        return loader.load();
    }

    /**
     * str becomes the message of the exception handed to bVar.
     */
    public static void submitCameraAction(String str, b bVar) {
        bVar.c(new CameraControl.OperationCanceledException(str));
    }

    /**
     * Removals are only staged on the editor; they take effect once the caller commits or applies
     * it.
     */
    public static void removeFourPreferences(SharedPreferences.Editor editor, String str, String str2, String str3, String str4) {
        editor.remove(str);
        editor.remove(str2);
        editor.remove(str3);
        editor.remove(str4);
    }

    /**
     * Returns the new object so the caller keeps a handle on what was registered.
     */
    public static e createAndRegisterWithDefault(r0.b.c.e.a_2 definition, r0.b.c.i.a_2 registry, String name, boolean allowOverride, int defaultMode) {
        e eVar = new e<>(definition);
        // bit 4 set: allowOverride takes its default, false
        registry.c(name, eVar, (defaultMode & 4) != 0 ? false : allowOverride);
        return eVar;
    }

    /**
     * Resolution goes through scope; context and the two strings go only to k.f.
     */
    public static Object resolveWithQualifier(r0.b.c.m.a_2 scope, String str, r0.b.c.j.a_2 context, String str2, Class cls, Qualifier qualifier, Function0 function0) {
        k.f(scope, str);
        k.f(context, str2);
        return scope.b(z.a(cls), qualifier, function0);
    }

    public static e createAndRegister(r0.b.c.e.a_2 definition, r0.b.c.i.a_2 registry, String name, boolean allowOverride) {
        e eVar = new e<>(definition);
        registry.c(name, eVar, allowOverride);
        return eVar;
    }

    /**
     * Resolution uses context with index i; scope and the strings go only to k.f.
     */
    public static Object resolveByIndex(r0.b.c.m.a_2 scope, String str, r0.b.c.j.a_2 context, String str2, Class cls, int i) {
        k.f(scope, str);
        k.f(context, str2);
        return context.a(i, z.a(cls));
    }

    /**
     * Consumes the next property name from the reader and returns it.
     */
    public static String readName(JsonReader jsonReader) throws IOException {
        String nextName = jsonReader.nextName();
        nextName.hashCode();
        return nextName;
    }
    /** new StringBuilder(text). */
    public static StringBuilder startBuilder(String str) {
        return new StringBuilder(str);
    }

    /** (hash + hashCode of the nullable string) * factor. */
    public static int mixHash(String str, int hash, int factor) {
        return (hash + (str == null ? 0 : str.hashCode())) * factor;
    }

    /** Appends the flag and the closing character and returns the text. */
    public static String appendFlagAndClose(StringBuilder sb, boolean flag, char close) {
        sb.append(flag);
        sb.append(close);
        return sb.toString();
    }
}
