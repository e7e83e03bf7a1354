// Stand-in for the car library's screen factory (builds a car screen on request), under the renamed
// name ScreenFactory. Its implementers name the screen type Screen, which this member type supplies.
package unnamed;

public interface ScreenFactory {
    Screen createScreen();

    // The car screen a factory builds; the car-side screens (androidx.car.app.b, .navigation.b) are ones.
    interface Screen {
    }
}
