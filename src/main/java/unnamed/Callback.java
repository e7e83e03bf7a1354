package unnamed;

/**
 * Single-method callback that receives a Result; it can be written as a lambda.
 */
public interface Callback {
    void onResult(Result result);
}
