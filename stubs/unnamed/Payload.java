// Stand-in for androidx.car.app.serialization.Bundleable (renamed Payload): data sent to the host.
package unnamed;

public interface Payload {
}
