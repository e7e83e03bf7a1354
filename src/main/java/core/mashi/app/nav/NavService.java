/*
 * Service for navigation. Each start command makes sure the low-importance navigation channel
 * exists and posts an ongoing notification whose text is EaseApp's statusText. It then launches a
 * coroutine on the service's main-dispatcher scope, passing the app, the service and the
 * notification manager. onDestroy cancels that scope.
 */
package core.mashi.app.nav;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import core.mashi.app.EaseApp;
import core.mashi.app.MainActivity;
import core.mashi.app.R;

import unnamed.ComposeUtils;
import unnamed.CoroutineBuilders;
import unnamed.ForegroundStarter;
import unnamed.JobHandle;
import unnamed.LiveDataFactory;
import unnamed.MainDispatcherHolder;
import unnamed.SuspendBlock;
import unnamed.TaskScope;

// Foreground service that shows the ongoing navigation notification.
public final class NavService extends Service {
    public static final int STABILITY = 0;
    public final TaskScope scope;

    public NavService() {
        JobHandle job = LiveDataFactory.newJob();
        // One job joined with the main dispatcher backs every coroutine launched here, so
        // cancelling the scope in onDestroy reaches them all.
        scope = ComposeUtils.wrapContext(CoroutineBuilders.combine(job, MainDispatcherHolder.MAIN));
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only through start commands.
        return null;
    }

    public final Notification buildNotification(String status) {
        Intent intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Tapping the notification opens MainActivity; SINGLE_TOP reuses an instance already on
        // top, and UPDATE_CURRENT refreshes the extras of an existing matching pending intent.
        PendingIntent openApp = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // The channel id must equal the one created in onStartCommand. A null status becomes empty
        // text, and setOnlyAlertOnce keeps re-posts silent.
        Notification notification = new Notification.Builder(this, "navigation")
                .setSmallIcon(R.drawable.ic_stat_mark)
                .setColor(-15058)
                .setContentTitle(getString(R.string.notif_title))
                .setContentText(status != null ? status : "")
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setCategory(Notification.CATEGORY_NAVIGATION)
                .setContentIntent(openApp)
                .build();
        return notification;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager notifier = getSystemService(NotificationManager.class);
        NotificationChannel channel = new NotificationChannel("navigation", getString(R.string.notif_channel), 2); // IMPORTANCE_LOW
        channel.setShowBadge(false);
        notifier.createNotificationChannel(channel);

        Application appc = getApplication();
        // The cast requires the application class to be EaseApp.
        EaseApp app = (EaseApp) appc;

        Notification notification = buildNotification((String) app.statusText.getValue());

        try {
            if (Build.VERSION.SDK_INT >= 29) {
                ForegroundStarter.start(this, notification);
            } else {
                startForeground(7, notification);
            }
        } catch (SecurityException e) {
            // If starting in the foreground throws a SecurityException, the service stops itself
            // for this start id and launches no coroutine.
            stopSelf(startId);
            return 2; // START_NOT_STICKY
        }

        SuspendBlock coroutine = new SuspendBlock(app, this, notifier, null, 13);
        CoroutineBuilders.launch(scope, null, null, coroutine, 3);

        return 2; // START_NOT_STICKY
    }

    @Override
    public final void onDestroy() {
        ComposeUtils.cancelScope(scope, null);
        super.onDestroy();
    }
}
