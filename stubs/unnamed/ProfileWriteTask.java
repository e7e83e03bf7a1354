package unnamed;

import android.content.Context;

// Stand-in for androidx.profileinstaller's delayed profile write (ProfileInstaller.writeProfile)
// under the renamed name ProfileWriteTask. There is no ART profile to install here, so it writes
// nothing.
public final class ProfileWriteTask implements Runnable {
    public final Context context;
    public final int kind;

    public ProfileWriteTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
