package unnamed;

// Stand-in for Compose's MutableIntState under the renamed name MutableIntState.
public interface MutableIntState extends n31 {
    int getIntValue();

    void setIntValue(int value);
}
