package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the map shows in an area besides the base map: places (pois) and fuel stations
 * (FuelStation; both together are places), drivers' reports (TrafficReport; the hazard kinds of
 * them are hazards), road events along roads (RoadEvent) and other drivers (Driver).
 */
public final class MapData {
    public static final MapData EMPTY = new MapData(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
            new ArrayList<>(), new ArrayList<>());

    public final List<FuelStation> pois;
    public final List<FuelStation> stations;
    public final List<MapPlace> places;
    public final List<RoadEvent> events;
    public final List<TrafficReport> reports;
    public final List<TrafficReport> hazards;
    public final List<Driver> drivers;

    public MapData(List<FuelStation> pois, List<FuelStation> stations, List<RoadEvent> events, List<TrafficReport> reports,
            List<TrafficReport> hazards, List<Driver> drivers) {
        this.pois = pois;
        this.stations = stations;
        ArrayList<MapPlace> all = new ArrayList<>(pois);
        all.addAll(stations);
        this.places = all;
        this.events = events;
        this.reports = reports;
        this.hazards = hazards;
        this.drivers = drivers;
    }

    // MapViewModel.kt's form: the reports are the hazards given.
    public MapData(List<FuelStation> pois, List<FuelStation> stations, List<RoadEvent> events, List<TrafficReport> hazards) {
        this(pois, stations, events, hazards, hazards, new ArrayList<>());
    }

    public final MapData withStations(List<FuelStation> stations) {
        return new MapData(pois, stations, events, reports, hazards, drivers);
    }

    public final MapData withHazards(List<TrafficReport> hazards) {
        return new MapData(pois, stations, events, reports, hazards, drivers);
    }
}
