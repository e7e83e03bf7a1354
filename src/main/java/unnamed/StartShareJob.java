package unnamed;

import android.location.Location;

import core.mashi.app.R;

/**
 * Starts sharing the trip's ETA (ActionDispatcher case 10): the server opens a trip share for the
 * destination, it becomes the active trip (its record kept for stopping it later), and the share
 * text with its link goes to the share sheet.
 */
public final class StartShareJob extends GuidanceTask {
    public final MapViewModel viewModel;
    public final String token;
    public final NavSession session;
    public final PendingAd destination;
    public final Location location;
    public final NavInfo navInfo;

    public StartShareJob(MapViewModel viewModel, String token, NavSession session, PendingAd destination, Location location,
            NavInfo navInfo, Object completion) {
        this.viewModel = viewModel;
        this.token = token;
        this.session = session;
        this.destination = destination;
        this.location = location;
        this.navInfo = navInfo;
    }

    @Override
    public Object work() throws Exception {
        return viewModel.getApi().startTrip(location, destination.label, destination.point, navInfo.time);
    }

    @Override
    public void finish(Object result, Throwable failure) {
        viewModel.setBusy(false);
        if (failure != null) {
            viewModel.showError(failure);
            return;
        }
        Stop trip = (Stop) result;
        // The share belongs to the guidance it started in; if that ended meanwhile, the new share is
        // stopped at once but its link is still handed on.
        if (viewModel.navSession == session) {
            viewModel.updateTripStatus(trip, "active");
            viewModel.setActiveTrip(trip);
        } else {
            viewModel.updateStopStatus(trip, "stopped");
        }
        viewModel.setPendingIntent(new ShareAction(viewModel.formatString(R.string.share_text, destination.label,
                MutationPolicy.formatTime(navInfo.time, viewModel.getLanguage()), trip.url)));
    }
}
