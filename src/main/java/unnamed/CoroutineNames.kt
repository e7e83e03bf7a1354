package unnamed

// The names the first-commit Kotlin coroutines give to app classes (Kotlin code only; Java keeps its own).

// LocationUpdateCoroutine: the signed-in account (what updatePresence returns); value is its id.
typealias Time = User

val User.value: Int? get() = id

// PlaceStatusCoroutine: the place's name in three languages (SnapToRoadAction passes a LocalizedName).
typealias Equality = LocalizedName

// ShareStopCoroutine: Presence(code, name, status) is a trip share's key, a TripStop whose name is its
// secret.
fun Presence(code: String, name: String, status: String): TripStop = TripStop(code, name, status)

val TripStop.name: String get() = secret
