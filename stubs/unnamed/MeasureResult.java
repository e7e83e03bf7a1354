// Stand-in for Compose ui's MeasureResult (a measured node's size and placement), renamed MeasureResult.
package unnamed;

public interface MeasureResult {
}
