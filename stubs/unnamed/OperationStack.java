package unnamed;

// Stand-in for Compose runtime's Operations (the change-list stack) under the renamed name
// OperationStack: the argument slots of the operation on top, which ScreenUtils' push helpers fill.
public class OperationStack {
    public int intMask;
    public int objectMask;
    public int[] ints = new int[16];
    public Object[] objects = new Object[16];
    public int intsTop;
    public int objectsTop;
    public Operation top;

    public Operation peekOperation() {
        return top;
    }

    /** One operation kind: how many int and object arguments it takes. */
    public static class Operation {
        public int intCount;
        public int objectCount;

        public String intParamName(int parameter) {
            return "IntParameter(" + parameter + ")";
        }

        public String objectParamName(int parameter) {
            return "ObjectParameter(" + parameter + ")";
        }
    }
}
