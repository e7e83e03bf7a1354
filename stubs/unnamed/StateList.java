package unnamed;

// Stand-in for a list view of a state holder (created once per owner) under the renamed name StateList.
public class StateList extends java.util.ArrayList<Object> {
    public final Object owner;

    public StateList(Object owner) {
        this.owner = owner;
    }
}
