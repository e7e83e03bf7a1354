package unnamed

// MapViewModel.kt's name for a station: the same class as FuelStation.
typealias Station = FuelStation
