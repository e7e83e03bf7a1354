package unnamed;

// Stand-in for Compose's IntState (read as an Integer) under the renamed name IntValue.
public interface IntValue extends bb1 {
    Integer current();
}
