/*
 * Abstract base joining a ServiceListener with an Android ServiceConnection.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class AbstractServiceBinder implements ServiceListener, ServiceConnection {
}
