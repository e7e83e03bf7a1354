package unnamed;

public interface ChangeListener {
    /**
     * Single-method callback, so it can be written as a lambda.
     */
    void onChanged(ChangeSource arg1, int arg2);
}
