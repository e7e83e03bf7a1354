// Stand-in for the Compose ui measurer that OffsetSetterLambda holds (it only checks it is not null),
// under the renamed name MeasurerRef.
package unnamed;

public class MeasurerRef {
}
