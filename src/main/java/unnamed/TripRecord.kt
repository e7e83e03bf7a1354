package unnamed

// MapViewModel.kt's name for a shared trip's last status: the same class as TripStop.
typealias TripRecord = TripStop
