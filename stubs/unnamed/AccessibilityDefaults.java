package unnamed;

// Stand-in for Compose UI's SemanticsPropertyKey default merge policy, under the renamed name
// AccessibilityDefaults: a parent's value wins over its child's.
public final class AccessibilityDefaults {
    public static final BinaryOp DEFAULT_CONFIG = new BinaryOp() {
        @Override
        public Object apply(Object parentValue, Object childValue) {
            return parentValue != null ? parentValue : childValue;
        }
    };

    private AccessibilityDefaults() {
    }
}
