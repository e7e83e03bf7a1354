/*
 * Callback that receives each reported Exception through onException.
 */
package unnamed;

public interface ExceptionListener {
    void onException(Exception exception);
}
