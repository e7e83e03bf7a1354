package unnamed;

// Stand-in for Compose UI's FontVariation.Setting under the renamed name Labelled: an axis name and
// its value.
public class Labelled {
    public final String axisName;
    public final float value;

    public Labelled(String axisName, float value) {
        this.axisName = axisName;
        this.value = value;
    }

    public String getAxisName() {
        return axisName;
    }
}
