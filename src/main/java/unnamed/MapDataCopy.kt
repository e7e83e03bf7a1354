package unnamed

// MapViewModel.kt copies MapData with named arguments, which a Java class cannot take.
fun MapData.copy(stations: List<FuelStation> = this.stations, hazards: List<TrafficReport> = this.hazards): MapData =
    withStations(stations).withHazards(hazards)
