package unnamed;

import android.content.ServiceConnection;

// Stand-in for Google Play services' service connection (GmsClientSupervisor's connection) under the
// renamed name ServiceConnectionHandle.
public abstract class ServiceConnectionHandle implements ServiceConnection {
}
