package unnamed

// MapViewModel.kt's names for the guidance classes (Kotlin code only; Java keeps its own).

// An alert's speed limit, jam level and delay in seconds (level); copy takes named arguments, which a
// Java class cannot.
val CameraAlert.limit: Int? get() = speedLimit
val CameraAlert.speed: Int? get() = bias

fun CameraAlert.copy(level: Int = durationSeconds): CameraAlert =
    CameraAlert(kind, id, type, distance, location, level, speedLimit, bias, details, bearing, expiresAt, 0)

// The delay an alert adds under the current settings (StateHolder.getDurationSeconds).
fun RouteAlerts.levelFor(type: String, limit: Int?, speed: Int?, alert: CameraAlert?): Int =
    holder.getDurationSeconds(type, limit, speed, alert)

// The nav prompt asks about the reported alert just passed (lastPassed).
var GuidanceSession.prompt: RouteAlert?
    get() = lastPassed
    set(value) { lastPassed = value }

fun NavState.copy(prompt: RouteAlert? = lastPassed): NavState =
    NavState(progress, remaining, etaSeconds, eta, maneuverIndex, maneuver, maneuverDistance, nextAlert, speedKmh, speedLimit,
        speeding, prompt, arrived, offRoute, delay)
