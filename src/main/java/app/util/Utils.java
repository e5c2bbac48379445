/*
 * Static helpers, mostly for building strings: several join their arguments in a new StringBuilder
 * or with +, where the int size or capacity only presizes the builder and never limits the result.
 * Others append to a builder the caller passes in and return its whole contents, so any text
 * already in it stays in front. The rest read or write binder data through a Parcel, wrap a value
 * and an executor in a Vw, or log at verbose level. The methods share no state.
 */
package app.util;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import b.s.O;

import c.f.b.a.g.a.Fda;
import c.f.b.a.g.a.Gda;
import c.f.b.a.g.a.Vw;

import java.util.Set;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

public class Utils {

    /**
     * A null object counts as the four characters of "null", so lengthWithOffset(null, 1) gives 5
     * and lengthWithOffset(12345, 2) gives 7.
     */
    public static int lengthWithOffset(Object object, int offset) {
        return String.valueOf(object).length() + offset;
    }

    /**
     * The message and cause go to O.c first, and the RemoteException that is returned is created
     * with no arguments.
     */
    public static RemoteException createRemoteException(String message, Throwable cause) {
        O.c(message, cause);
        return new RemoteException();
    }

    /**
     * The parcel is recycled after its binder is read, so the caller must not use it again.
     */
    public static c.f.b.a.e.a_2 readFromParcel(Parcel parcel) {
        c.f.b.a.e.a_2 result = c.f.b.a.e.a_2.a_3.a(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * Builds the same wrapper as addTrackedFuture, but passes it to O.a with the description and
     * returns it instead of adding it to a set.
     */
    public static Vw newTrackedFuture(Object futureValue, Executor executor, String description) {
        Vw vw = new Vw(futureValue, executor);
        O.a(vw, description);
        return vw;
    }

    public static String concatWithInt(int size, String text, int value){
        return new StringBuilder(size).append(text).append(value).toString();
    }

    /**
     * For example, (0, "w=", 3, ", h=", 4) gives "w=3, h=4".
     */
    public static String concatMixed(int size, String left, int value1, String mid, int value2){
        return new StringBuilder(size).append(left).append(value1).append(mid).append(value2).toString();
    }

    public static String concatStrings(int size, String a, String b){
        return new StringBuilder(size).append(a).append(b).toString();
    }

    public static String concatThree(int size, String a, String b, String c){
        return new StringBuilder(size).append(a).append(b).append(c).toString();
    }

    /**
     * Changes the caller's builder as well as returning its full text.
     */
    public static String appendExceptionLabel(RecyclerView rv, StringBuilder builder){
        builder.append(rv.exceptionLabel());
        return builder.toString();
    }

    public static String concatObject(String prefix, Object message){
        return prefix + message;
    }

    public static String concatObjectSuffix(String prefix, Object message, String suffix){
        return prefix + message + suffix;
    }

    public static String concatPair(String before, String after){
        return before + after;
    }

    /**
     * Parts are appended in order with no spacing, so an empty builder with (2, "Color.", RED,
     * ';') gives "2Color.RED;". The value must not be null, because name() is called on it.
     */
    public static String appendEnumDescription(StringBuilder builder, int actual, String enumClassName, Enum value, char sep){
        builder.append(actual);
        builder.append(enumClassName);
        builder.append(value.name());
        builder.append(sep);
        return builder.toString();
    }

    public static String appendPair(StringBuilder builder, String left, String right){
        builder.append(left);
        builder.append(right);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix){
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Multiplies before dividing, so truncation happens once: (3, 10, 4, 1) gives 30 / 4 + 1 = 8.
     * A zero divisor throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int unit, int divisor, int offset){
        return unit * value / divisor + offset;
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder newBuilderWithCapacity(int capacity, String a, String b, String packageName, String arch) {
        return new StringBuilder(capacity).append(a).append(b).append(packageName).append(arch);
    }

    /**
     * openAppSettings passes "package:" here and appends the package name to form the settings
     * URI.
     */
    public static StringBuilder newBuilder(String archAndSuffix){
        return new StringBuilder().append(archAndSuffix);
    }

    /**
     * Takes a Parcel from out.b(), writes the binder into it with Gda.a, then hands it with
     * remoteId to out.b; writeParcelable follows the same order.
     */
    public static void writeInterface(Fda out, IInterface binder, int remoteId) {
        Parcel parcel = out.b();
        Gda.a(parcel, binder);
        out.b(remoteId, parcel);
    }

    public static void writeParcelable(Fda out, Parcelable parcelable, int remoteId) {
        Parcel parcel = out.b();
        Gda.a(parcel, parcelable);
        out.b(remoteId, parcel);
    }

    /**
     * The class name comes from clazz, but the hex identity hash comes from container, so the two
     * objects may differ.
     */
    public static void appendIdentity(Class clazz, StringBuilder builder, char separator, Object container, String close) {
        builder.append(clazz.getName());
        builder.append(separator);
        builder.append(Integer.toHexString(System.identityHashCode(container)));
        builder.append(close);
    }

    public static void addTrackedFuture(Object futureValue, Executor executor, Set futures) {
        Vw vw = new Vw(futureValue, executor);
        futures.add(vw);
    }

    public static String concatStringsWithCapacity(int capacity, String a, String b, String extra, String tail){
        return new StringBuilder(capacity).append(a).append(b).append(extra).append(tail).toString();
    }

    /**
     * The tag comes last in the parameters but first in the call to Log.v.
     */
    public static void logVerbose(String appendExtra, Object message, String tag){
        Log.v(tag,  appendExtra + message);
    }
}
