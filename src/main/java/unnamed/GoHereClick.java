package unnamed;

/**
 * Clicks that hand a captured value on, by kind: 0 send the edited price to the editor's callback
 * (PriceEditor), 1 open a link through the URI handler, 2 sort the fuel finder's list, 3 show open
 * stations only or all, 4 filter by a fuel (kept as "my_fuel"), 6 select a station in the fuel
 * report, 7 add or remove a fuel in the report's selection.
 */
public final class GoHereClick implements Function0 {
    public final int kind;
    public final Object subject;
    public final Object target;

    public GoHereClick(int kind, Object subject, Object target) {
        this.kind = kind;
        this.subject = subject;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // Send is enabled only for a valid price, so the value is not null here.
                ((kc0) target).g(subject);
                break;
            case 1:
                ((t8) subject).openUri((String) target);
                break;
            case 2:
                MapViewModel.startSession((MapViewModel) subject, (String) target, false, 2);
                break;
            case 3: {
                MapViewModel viewModel = (MapViewModel) subject;
                MapViewModel.startSession(viewModel, null, !viewModel.getStationsOpenOnly(), 1);
                break;
            }
            case 4: {
                MapViewModel viewModel = (MapViewModel) subject;
                String fuel = (String) target;
                viewModel.setFuelType(fuel);
                viewModel.prefs.getSharedPreferences().edit().putString("my_fuel", fuel).apply();
                // Prices and availability are per fuel, so the list is asked for again.
                MapViewModel.startSession(viewModel, null, false, 3);
                break;
            }
            case 6:
                ((MutableState) target).setValue(((FuelStation) subject).id);
                break;
            case 7: {
                SelectedSet fuels = (SelectedSet) subject;
                String fuel = (String) target;
                if (!fuels.remove(fuel)) {
                    fuels.add(fuel);
                }
                break;
            }
            default:
                throw new IllegalStateException("GoHereClick kind " + kind);
        }
        return l82.a;
    }
}
