/*
 * Static wrappers that forward straight to Android platform calls: display cutout insets, the
 * location switch, signing certificate history, the main executor, async handlers, notification
 * people and semantic actions, and fields of a platform Icon. None of the methods checks the SDK
 * level or adds logic beyond null handling in two places.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.drawable.Icon;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;

import androidx.core.graphics.drawable.IconCompat;

import java.util.concurrent.Executor;

public abstract class ApiCompat {
    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isLocationEnabled();
    }

    /**
     * Returns null instead of failing when the PackageInfo carries no signingInfo, so callers must
     * handle a null array.
     */
    public static Signature[] getSigningCertificateHistory(PackageInfo packageInfo) {
        Signature[] signatureArray = null;
        SigningInfo signingInfo = packageInfo.signingInfo;
        if (signingInfo != null) {
            signatureArray = signingInfo.getSigningCertificateHistory();
        }
        return signatureArray;
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Copies each BundledPerson field onto a platform Person. A null IconCompat becomes a null
     * icon, so toIcon is never called on null.
     */
    public static Person toPerson(BundledPerson bundledPerson) {
        Person.Builder builder = new Person.Builder().setName(bundledPerson.name);
        IconCompat iconCompat = bundledPerson.icon;
        return builder.setIcon(iconCompat != null ? iconCompat.toIcon() : null).setUri(bundledPerson.uri)
                .setKey(bundledPerson.key).setBot(bundledPerson.isBot).setImportant(bundledPerson.isImportant).build();
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    /**
     * Semantic action 0 is the platform value for no semantic action, so it clears any meaning set
     * on the builder.
     */
    public static void setNoSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }

    /**
     * The argument must be a platform Icon, or the cast throws ClassCastException; the same holds
     * for the three methods below.
     */
    public static int getIconType(Object object) {
        return ((Icon) object).getType();
    }

    public static Uri getIconUri(Object object) {
        return ((Icon) object).getUri();
    }

    public static int getResId2(Object object) {
        return ((Icon) object).getResId();
    }

    public static String getResPackage2(Object object) {
        return ((Icon) object).getResPackage();
    }
}
