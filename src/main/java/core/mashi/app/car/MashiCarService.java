/*
 * Supplies Android Auto with a new session for each connection and with a host validator.
 * Debuggable builds skip host checks. Other builds parse a string-array resource of "cert,name"
 * entries into a map from name to certificates. A malformed entry or a missing array makes the
 * method return null instead of a validator.
 */
package core.mashi.app.car;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.car.app.CarAppService;

import core.mashi.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.CarLog;
import unnamed.CarSession;
import unnamed.HostValidator;
import unnamed.Session;

/**
 * Entry point for the Android Auto side.
 */
public final class MashiCarService extends CarAppService {

    @Override
    public final Session onCreateSession() {
        return new CarSession();
    }

    @Override
    public final HostValidator createHostValidator() {
        // Debuggable builds accept any host; other builds check callers against
        // the allowlist resource.
        final boolean developmentBuild = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (developmentBuild) {
            return HostValidator.ALLOW_ALL_HOSTS_VALIDATOR;
        } else {
            final Context appContext = getApplicationContext();
            final HashMap<String, List<String>> allowlist = new HashMap<>();
            final String[] hostAllowlist =
                    appContext.getResources().getStringArray(R.array.hosts_allowlist_sample);
            if (hostAllowlist != null) {
                for (String hostConfig : hostAllowlist) {
                    // The limit of -1 keeps trailing empty fields, so "abc," still has length 2.
                    // Any entry without exactly one comma rejects the whole allowlist.
                    String[] hostConfigList = hostConfig.split(",", -1);
                    if (hostConfigList.length != 2) {
                        CarLog.error("Invalid allowed host entry: '" + hostConfig + "'");
                        return null;
                    }

                    // The second field is the key and the first is the value, each lowercased with
                    // Locale.US and stripped of spaces. For example, "AB CD,Foo Bar" gives name
                    // "foobar" and cert "abcd".
                    String name = hostConfigList[1].toLowerCase(Locale.US).replace(" ", "");
                    String cert = hostConfigList[0].toLowerCase(Locale.US).replace(" ", "");
                    Objects.requireNonNull(name);
                    Objects.requireNonNull(cert);
                    // A repeated name adds another certificate to the same list instead of
                    // replacing the earlier one.
                    allowlist
                            .computeIfAbsent(name, k -> new ArrayList<>())
                            .add(cert);
                }

                return new HostValidator(
                        appContext.getPackageManager(),
                        allowlist,
                        false);
            } else {
                // This is reached when the resource lookup returns a null array.
                CarLog.error("Invalid allowlist res id: " + R.array.hosts_allowlist_sample);
                return null;
            }
        }
    }
}
