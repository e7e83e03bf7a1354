package unnamed

// MapViewModel.kt's name for a reported hazard: the same class as TrafficReport.
typealias Hazard = TrafficReport
