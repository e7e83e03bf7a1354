/*
 * Non-Activity contexts get FLAG_ACTIVITY_NEW_TASK, which Android needs to start an activity from
 * them.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import unnamed.t8;

// Stand-in for Compose UI's AndroidUriHandler: opens a link with an ACTION_VIEW intent.
public final class AndroidUriHandler implements t8 {
    private final Context context;

    public AndroidUriHandler(Context context) {
        this.context = context;
    }

    @Override
    public void openUri(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
