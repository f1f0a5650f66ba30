/*
 * Static helpers that build strings with StringBuilder or concatenation, a few small arithmetic
 * helpers, and Android calls: reading a binder-backed interface from a Parcel, inflating a layout,
 * and creating a RemoteException after logging. The methods share no state and do not call each
 * other. Each StringBuilder passed in is appended to in place, so callers see the added text even
 * when a String is also returned.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.internal.util.AdsLog;
import com.google.android.gms.dynamic.IObjectWrapper;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Type;

import org.xmlpull.v1.XmlPullParser;

public class CommonHelpers {

    /**
     * Appends a, b, c, d in order to the caller's builder; a null argument appends the text
     * "null".
     */
    public static void appendStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * cap is only the initial builder capacity, not a length limit; msg "size=" with value 3 logs
     * "size=3".
     */
    public static void logWarningWithInt(int cap, String msg, int value, String tag) {
        Log.w(tag, new StringBuilder(cap).append(msg).append(value).toString());
    }

    /**
     * Example: a string whose hashCode is 10, with base 5 and delta 3, gives (10+5)*3 = 45; int
     * overflow wraps, and a null value throws NullPointerException.
     */
    public static int hashMix(String value, int base, int delta) {
        return (value.hashCode() + base) * delta;
    }

    public static StringBuilder newStringBuilderPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newStringBuilderWithInt(String a, int val, String b) {
        return new StringBuilder().append(a).append(val).append(b);
    }

    public static StringBuilder newStringBuilder(String tag) {
        return new StringBuilder().append(tag);
    }

    public static StringBuilder newStringBuilderWithLong(int cap, String a, long val, String b) {
        return new StringBuilder(cap).append(a).append(val).append(b);
    }

    public static StringBuilder newStringBuilderWithInts(int cap, String a, int v1, String b, int v2) {
        return new StringBuilder(cap).append(a).append(v1).append(b).append(v2);
    }

    public static void appendWithLong(StringBuilder sb, String a, long val, String b) {
        sb.append(a);
        sb.append(val);
        sb.append(b);
    }

    /**
     * The parser's position description comes first, then msg; sb keeps the appended text.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String msg) {
        sb.append(parser.getPositionDescription());
        sb.append(msg);
        return sb.toString();
    }

    /**
     * String.valueOf turns null into "null", so lengthPlusInt(null, 2) returns 6, and "abc" with 2
     * returns 5.
     */
    public static int lengthPlusInt(String s, int delta) {
        return String.valueOf(s).length() + delta;
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String appendChar(StringBuilder sb, String a, char c) {
        sb.append(a);
        sb.append(c);
        return sb.toString();
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatWithType(String label, Type type) {
        return label + type;
    }

    public static String concatWithMessage(String prefix, Fragment message, String suffix) {
        return prefix + message + suffix;
    }

    public static String concatWithUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatWithInt(String prefix, int value) {
        return prefix + value;
    }

    /**
     * The simple class name appears twice: String.class with a "(" and b ")" adds "String(String)"
     * to the builder.
     */
    public static String appendClassNames(Class<?> descriptor, StringBuilder sb, String a, String b) {
        sb.append(descriptor.getSimpleName());
        sb.append(a);
        sb.append(descriptor.getSimpleName());
        sb.append(b);
        return sb.toString();
    }

    public static String appendViewState(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.toString());
        return sb.toString();
    }

    public static String buildStringFromFour(int cap, String a, String b, String c, String d) {
        return new StringBuilder(cap).append(a).append(b).append(c).append(d).toString();
    }

    /**
     * Plain int sum; overflow wraps, e.g. Integer.MAX_VALUE, 1, 0, 0 gives Integer.MIN_VALUE.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * Linear map: offset from start, scaled by delta, shifted by base; value 5, start 1, delta 2,
     * base 10 gives (5-1)*2+10 = 18.
     */
    public static float lerp(float value, float start, float delta, float base) {
        return (value - start) * delta + base;
    }

    public static String buildStringWithLong(int cap, String a, long val, String b) {
        return new StringBuilder(cap).append(a).append(val).append(b).toString();
    }

    public static String buildStringWithTwoInts(int cap, String a, int v1, String b, int v2) {
        return new StringBuilder(cap).append(a).append(v1).append(b).append(v2).toString();
    }

    public static String buildStringWithInt(int cap, String a, int val) {
        return new StringBuilder(cap).append(a).append(val).toString();
    }

    /**
     * Reads the strong binder at the parcel's current position, wraps it, then recycles the
     * parcel, so callers must not use the parcel afterwards; a null binder yields a null wrapper.
     */
    public static IObjectWrapper readInterface(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * The inflater comes from parent's context, while root and attachToRoot decide attachment;
     * with attachToRoot true, inflate returns root instead of the new view.
     */
    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static RemoteException createRemoteException(String s, Throwable cause) {
        // The cause is passed only to AdsLog.error; the returned exception carries neither message nor
        // cause.
        AdsLog.error(s, cause);
        return new RemoteException();
    }
}
