package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The station details' small parts: a fuel or amenity chip, one fuel's price row (the price card)
 * and the line with the station's operator, phone and website.
 */
public final class StationWidgets {
    private StationWidgets() {
    }

    public static void chip(String label, rr composer, int changed) {
        FuelStationContent.TitleText(label, composer, changed & 0xe);
    }

    // The server's prices are PriceEntry values (MutationPolicy.parseStation).
    public static void priceRow(MapViewModel viewModel, int stationId, String fuel, FuelPrice price, Integer official, long now, rr composer,
            int changed) {
        FuelStationContent.StationPriceCard(viewModel, stationId, fuel, (PriceEntry) price, official, now, composer, changed & 0xe);
    }

    public static void summary(AppViewModel viewModel, FuelStation station, rr composer, int changed) {
        FuelStationMeta meta = station.meta;
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{meta.operator, meta.phone, meta.website}) {
            if (part != null && !part.isEmpty()) {
                parts.add(part);
            }
        }
        if (parts.isEmpty()) {
            composer.startReplaceGroup(-1480713218);
        } else {
            composer.startReplaceGroup(-1480713217);
            ComposeUtils.ShowCaption(String.join(((MapViewModel) viewModel).separator(), parts), null, composer, 0);
        }
        composer.endGroup(false);
    }
}
