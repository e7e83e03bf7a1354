// Stand-in for MapLibre Android's CameraUpdate: turns the map's current camera into the next one.
package unnamed;

public interface CameraUpdate extends CameraMove {
}
