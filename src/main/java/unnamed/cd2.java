/*
 * Four int queries on an m01 scope, two of them also taking a DirectionMode.
 */
package unnamed;

public interface cd2 {
    int a(m01 scope, DirectionMode directionMode);

    int b(m01 scope);

    int c(m01 scope, DirectionMode directionMode);

    int d(m01 scope);
}
