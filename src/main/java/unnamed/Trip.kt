package unnamed

// MapViewModel.kt's name for a shared trip: the same class as Stop.
typealias Trip = Stop
