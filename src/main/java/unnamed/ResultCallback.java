/*
 * Single-method callback that receives one untyped value through accept.
 */
package unnamed;

public interface ResultCallback {

    void accept(Object object);
}
