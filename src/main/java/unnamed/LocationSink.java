/*
 * Handles each value pushed to a map view model: location fixes when kind is 0, compass bearings
 * for any other kind. A fix first gets a bearing smoothed from earlier fixes. It is then
 * published, and it updates the API position, magnetic declination, nearby speed zones, the road
 * download box and over-limit sounds. With a navigation session, the fix is matched onto the route
 * to compute progress, ETA, spoken maneuver and alert announcements, the speed limit, stop
 * suggestions, sharing, the saved parking spot and automatic rerouting. All state lives in fields
 * of the view model and its session objects, so the order of steps within one call matters. Any
 * thrown exception is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.hardware.GeomagneticField;
import android.location.Location;

import core.mashi.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Receives location fixes (kind 0) and compass bearings (any other kind) for a
 * {@link MapViewModel}.
 */
public final class LocationSink
    implements RequestContext {

  /**
   * Fixed at construction: 0 routes every value to the Location branch, any other number to the
   * Float bearing branch.
   */
  private final int kind;
  /**
   * Holds every bit of state this handler reads and changes (anchor point, timers, flags, live
   * data); this class keeps none of its own between calls.
   */
  private final MapViewModel viewModel;

  public LocationSink(MapViewModel mapViewModel, int kind) {
    this.kind = kind;
    this.viewModel = mapViewModel;
  }

  /**
   * Called once per emitted value; the continuation is never used, the work is all synchronous
   * side effects on the model, and the result is always Unit.
   */
  @Override
  public final Object invokeSuspend(Object value, Continuation continuation) {
    try {
      switch (this.kind) {
        case 0: {
          // Shared empty list, used below as the "no sounds" and "no alerts" fallback.
          List empty = EmptyLists.EMPTY;
          Location location = (Location) value;
          // A null value skips all work and still returns Unit.
          if (location != null) {
            MapViewModel model = this.viewModel;

            GeoPoint current = LocationMapper.toGeoPoint(location);
            GeoPoint previous = model.homeLocation;
            // True only when the fix reports a speed of at least 1 m/s; slower or speedless fixes
            // clear the derived bearing and move the anchor to every fix.
            boolean sampledRaw = location.hasSpeed() && !(location.getSpeed() < 1.0f);

            if (!sampledRaw) {
              model.lastBearing = null;
              model.homeLocation = current;
            } else {
              // Distance from the stored anchor; 0 when there is no anchor yet, though that case
              // is caught by the null test below.
              double jump = previous != null ? GeoUtils.distanceMeters(previous, current) : 0.0;
              // The first moving fix, or a jump of more than 120 m, re-anchors without deriving a
              // bearing. Jumps under 10 m change nothing, so small jitter builds up until the fix
              // is 10 m from the anchor: with fixes at 4, 8 and 12 m, only the 12 m fix yields a
              // bearing and moves the anchor.
              if (previous == null || jump > 120.0) {
                model.homeLocation = current;
                model.lastBearing = null;
              } else if (jump >= 10.0) {
                double raw = GeoUtils.bearing(previous, current);
                model.lastBearing = (float) raw;
                model.homeLocation = current;
              }

              float speedMps = location.getSpeed();

              /* Prefer the bearing between fixes when the device bearing is
               * missing or differs from it by more than 60 degrees. */
              if (speedMps >= 2.0f) {
                // Boxed so that a fix without a bearing can be told apart from a bearing of 0.
                Float deviceBearing = location.hasBearing() ? location.getBearing() : null;
                Float lastBearing = model.lastBearing;
                if (lastBearing != null
                    && (deviceBearing == null
                    || Math.abs(((deviceBearing - lastBearing + 540.0f) % 360.0f) - 180.0f) > 60.0f)) {
                  // Normalizes the derived bearing into 0..360, so a raw -90 becomes
                  // (-90+360)%360=270.
                  deviceBearing = (lastBearing % 360.0f + 360.0f) % 360.0f;
                }
                // Below 2 m/s, or with neither bearing available, the fix keeps whatever bearing
                // it came with.
                if (deviceBearing != null) {
                  location.setBearing(deviceBearing);
                }
              }
            }

            // Published after the bearing correction, so observers see the corrected bearing.
            model.currentLocation.setValue(location);
            Location loc = location;

            ApiClient api = model.api;
            api.position = LocationMapper.toGeoPoint(loc);

            // A reroute flagged earlier is run on the first fix that arrives.
            if (model.pendingReroute) {
              model.recalculateRoute();
            }

            // One timestamp is shared by the declination, alert, passed-alert, stop, share and
            // reroute checks; the roads throttle and the reroute time stamp read the clock again.
            long now = System.currentTimeMillis();
            // Recomputes declination at most once every 600000 ms (10 minutes) at the fix
            // position; if lastPollTime is still 0 this fires on the first fix.
            if (now - model.lastPollTime > 600_000L) {
              model.lastPollTime = now;
              CompassSensor sensor = model.heading;
              double latitude = loc.getLatitude();
              double longitude = loc.getLongitude();
              double altitude = loc.getAltitude();
              // GeomagneticField takes float coordinates and altitude plus a time in epoch
              // milliseconds; getDeclination gives degrees east of true north.
              sensor.declination = new GeomagneticField((float) latitude, (float) longitude, (float) altitude,
                  System.currentTimeMillis()).getDeclination();
            }

            model.onLocation(loc);

            // Falls back to 0 when the fix has no speed, so such fixes count as not moving below.
            float spd = loc.hasSpeed() ? loc.getSpeed() : 0.0f;
            // Converts m/s to km/h: 10 m/s becomes 36 km/h before rounding.
            int kmh = MathUtils.roundSpeedKmh(3.6f * spd);
            // The pushed km/h value is what peek() compares against the zone limit further down.
            model.zoomLevel.push(kmh);

            StopArgs args = model.cacheConfig;
            GeoPoint fix = LocationMapper.toGeoPoint(loc);
            double fixLat = fix.latitude;
            double fixLng = fix.longitude;
            // 1.5 m/s is 5.4 km/h. When below that with no navigation session, the zone level is
            // cleared and the road fetch, zone search and speed sound are all skipped.
            boolean moving = spd > 1.5f;
            if (!moving && (model.navSession == null)) {
              model.fallbackLevel.setValue(null);
            } else {
              // Load a new box of zones once the fix comes near the edge of the loaded one.
              double[] bounds = (double[]) args.bounds;
              // Box layout is [minLat, minLng, maxLat, maxLng], as built below. A fix more than
              // 0.008 degrees (about 884 m of latitude) inside every edge needs no fetch;
              // otherwise a new box of ±0.03 degrees (about 3.3 km of latitude) centred on the fix
              // is requested.
              if (bounds != null
                  && (bounds[0] + 0.008 <= fixLat && fixLat <= bounds[2] - 0.008)
                  && (bounds[1] + 0.008 <= fixLng && fixLng <= bounds[3] - 0.008)) {
                bounds = null;
              } else {
                bounds = new double[] {
                    fixLat - 0.03,
                    fixLng - 0.03,
                    fixLat + 0.03,
                    fixLng + 0.03
                };
              }
              if (bounds != null) {
                long syncNow = System.currentTimeMillis();
                // Fetches only while suppressed is false and more than 15 s after the last sync;
                // suppressed is set here before the launch, so no second fetch starts from this
                // method while it stays true.
                if (!model.suppressed && syncNow - model.lastSyncTime > 15_000L) {
                  model.suppressed = true;
                  model.lastSyncTime = syncNow;
                  CoroutineBuilders.launch(
                      Scopes.scope(model),
                      null,
                      null,
                      new FetchRoadsCoroutine(model, bounds, null, 1),
                      3
                  );
                }
              }
              // Nearest zone segment within 20 m whose direction is not across the travel direction.
              Float movingBearing = loc.hasBearing() && moving ? loc.getBearing() : null;
              List zones = (List) args.zones;
              // Flat local projection: a degree of longitude shrinks with cos(latitude), e.g.
              // 111320*0.5=55660 m at 60 degrees, while latitude uses a fixed 110540 m per degree.
              double metersPerLon = 111_320.0 * Math.cos(Math.toRadians(fixLat));
              // Starts as the 20 m acceptance radius and shrinks to each accepted distance, so a
              // later segment wins only if it is no farther; on equal distance the later one wins.
              double bestMeters = 20.0;
              SpeedZone bestZone = null;
              Iterator zoneIter = zones.iterator();
              while (zoneIter.hasNext()) {
                SpeedZone zone = (SpeedZone) zoneIter.next();
                ArrayList points = zone.points;
                // A zone with fewer than two points yields no segments because last is 0 or below.
                int last = points.size() - 1;
                for (int i = 0; i < last; ++i) {
                  GeoPoint ga = (GeoPoint) points.get(i);
                  GeoPoint gb = (GeoPoint) points.get(i + 1);
                  // Coordinates are taken relative to the fix, so the fix is the origin and the
                  // distance is just the length of the closest point.
                  double ax = (ga.longitude - fixLng) * metersPerLon;
                  double ay = (ga.latitude - fixLat) * 110_540.0;
                  double bx = (gb.longitude - fixLng) * metersPerLon;
                  double by = (gb.latitude - fixLat) * 110_540.0;
                  double dx = bx - ax;
                  double dy = by - ay;
                  double lengthSq = dx * dx + dy * dy;
                  // Projects the origin onto the segment and clamps it to the segment ends; a
                  // zero-length segment uses point a. With a=(-10,5) and b=(10,5): lengthSq=400,
                  // frac=200/400=0.5, closest point (0,5), 5 m away.
                  double frac = lengthSq > 0.0
                      ? RangeUtils.clamp(-(ax * dx + ay * dy) / lengthSq, 0.0, 1.0)
                      : 0.0;
                  double px = ax + dx * frac;
                  double py = ay + dy * frac;
                  double meters = Math.sqrt(px * px + py * py);
                  if (meters > bestMeters) {
                    continue;
                  }
                  if (movingBearing != null) {
                    // Folds the heading difference into 0..180. Segments between 35 and 145
                    // degrees off the travel direction are rejected, while both directions along a
                    // road pass: a segment at 90 with travel at 270 gives 180 and is kept.
                    double heading = Math.abs(GeoUtils.bearing(ga, gb) - movingBearing) % 360.0;
                    double cross = heading > 180.0 ? 360.0 - heading : heading;
                    if (cross > 35.0 && cross < 145.0) {
                      continue;
                    }
                  }
                  bestMeters = meters;
                  bestZone = zone;
                }
              }
              // Publishes the id of the closest matching zone, or null when none lies within 20 m.
              Integer fallbackLevel = bestZone != null ? Integer.valueOf(bestZone.id) : null;
              model.fallbackLevel.setValue(fallbackLevel);
              Integer zoneLimit = model.getZoomLevel();
              // Plays the sound only when the latest pushed speed is more than 4 km/h over the
              // limit (limit 50: 55 plays, 54 does not). Speed alerts must be switched on, and a
              // limit already alerted is not repeated.
              if (zoneLimit != null && model.zoomLevel.peek() > zoneLimit.intValue() + 4) {
                if ((Boolean) model.speedAlerts.getValue()) {
                  int limit = zoneLimit;
                  Integer alerted = model.cachedLevel;
                  // cachedLevel remembers the limit already alerted, so the sound plays once per
                  // limit while over it; falling back within range clears it and re-arms the
                  // alert.
                  if (alerted == null || alerted != limit) {
                    model.cachedLevel = zoneLimit;
                    model.tts.playSound(R.raw.er_speed);
                  }
                }
              } else {
                model.cachedLevel = null;
              }
            }

            // These three run on every fix, moving or not and with or without navigation.
            model.updateOfflineRegion(loc);
            model.refreshWeather(false);
            model.startTokenRefresh();

            // Everything from here on runs only while a navigation session exists.
            ArrivalPredictor predictor = model.navSession;
            if (predictor != null) {
              GeoPoint origin = model.lastRouteOrigin;
              double routeDrift =
                  origin != null ? GeoUtils.distanceMeters(origin, LocationMapper.toGeoPoint(loc)) : 0.0;
              // Once the fix is more than 4 km from the last route origin, every such fix launches
              // this routine.
              if (routeDrift > 4_000.0) {
                CoroutineBuilders.launch(Scopes.scope(model), null, null, new AdRequestRoutine(6, null, model), 3);
              }
              String language = predictor.language;
              SpeechPlayer speech = predictor.speech;
              Context context = predictor.context;
              ArrayList steps = predictor.steps;
              double[] stepEnds = predictor.stepDistances;
              RouteAlerts alerts = predictor.alerts;
              // Alert refresh is given the time in whole seconds.
              alerts.refresh(now / 1000L);

              double latitude = loc.getLatitude();
              double longitude = loc.getLongitude();
              GeoPoint fixPoint = new GeoPoint(latitude, longitude);
              double rawSpeed = loc.hasSpeed() ? loc.getSpeed() : 0.0;
              Double checkedSpeed = rawSpeed;
              // Rejects NaN, infinite and negative speeds; NaN fails the range test, so
              // groundSpeed becomes 0.
              if (!(Math.abs(rawSpeed) <= Double.MAX_VALUE) || !(rawSpeed >= 0.0)) {
                checkedSpeed = null;
              }
              double groundSpeed = checkedSpeed != null ? checkedSpeed : 0.0;

              // Match the fix onto the route.
              RouteMatcher matcher = predictor.matcher;
              Double accuracy = loc.hasAccuracy() ? Double.valueOf(loc.getAccuracy()) : null;
              // Uses the monotonic elapsed-realtime clock. Fixes not newer than the last one reuse
              // the last match without touching matcher state; a fix reporting 0 skips this check
              // and does not advance lastFixMillis.
              long fixMillis = loc.getElapsedRealtimeNanos() / 1_000_000L;
              Double fixBearing = loc.hasBearing() ? Double.valueOf(loc.getBearing()) : null;
              RouteGeometry geometry = matcher.geometry;
              MatchResult match;
              if (fixMillis > 0L && fixMillis <= matcher.lastFixMillis) {
                match = MatchResult.copyOf(matcher.last, 15);
              } else {
                if (fixMillis > 0L) {
                  matcher.lastFixMillis = fixMillis;
                }
                // Coordinates must be finite and inside valid latitude and longitude ranges;
                // anything else reuses the last match.
                if (Math.abs(latitude) <= Double.MAX_VALUE
                    && Math.abs(longitude) <= Double.MAX_VALUE && -90.0 <= latitude
                    && latitude <= 90.0 && -180.0 <= longitude && longitude <= 180.0) {
                  int segment = matcher.segment;
                  // Searches only from 3 segments behind to 80 segments ahead of the current
                  // segment, so progress cannot jump far backward or forward.
                  Snap snap = geometry.snap(fixPoint, segment - 3, segment + 80);
                  double routeLength = geometry.length;
                  if (snap == null) {
                    match = null;
                  } else {
                    double offset = snap.offset;
                    // When the windowed snap is more than 40 m off the route, a whole-route snap
                    // replaces it only if strictly closer.
                    if (offset > 40.0) {
                      Snap wide = RouteGeometry.snapAnywhere(matcher.geometry, fixPoint);
                      if (wide != null && wide.offset < offset) {
                        snap = wide;
                      }
                    }
                    boolean accurate;
                    // Accurate only when the accuracy is finite and between 0 and 40 m; a fix
                    // without accuracy can never count as matched nor add to the off-route count.
                    if (accuracy != null && Math.abs(accuracy.doubleValue()) <= Double.MAX_VALUE) {
                      double acc = accuracy;
                      accurate = 0.0 <= acc && acc <= 40.0;
                    } else {
                      accurate = false;
                    }
                    // Stay on the current segment while it fits the fix better than the wider snap.
                    Snap chosen;
                    // The current segment is kept when the heading agrees, its offset is at most
                    // 50 m and within accuracy plus the wider snap's offset, and its along is
                    // closer to the last along. With accuracy 10 and a wide offset of 5, the
                    // current segment must be within 15 m.
                    if (accurate && matcher.last.matched) {
                      int currentSegment = matcher.segment;
                      chosen = geometry.snap(fixPoint, currentSegment, currentSegment + 1);
                      if (chosen != null && !RouteMatcher.headingMismatch(groundSpeed, fixBearing, chosen.bearing)) {
                        double nearOffset = chosen.offset;
                        if (nearOffset <= 50.0) {
                          double snapOffset = snap.offset;
                          if (!(nearOffset <= accuracy + snapOffset)
                              || !(Math.abs(chosen.along - matcher.last.along)
                              < Math.abs(snap.along - matcher.last.along))) {
                            chosen = snap;
                          }
                        } else {
                          chosen = snap;
                        }
                      } else {
                        chosen = snap;
                      }
                    } else {
                      chosen = snap;
                    }
                    double segmentBearing = chosen.bearing;
                    double chosenOffset = chosen.offset;
                    // Usable needs an accurate fix within 50 m on a route of positive length;
                    // matched also needs heading agreement. Only matched fixes move the segment
                    // and along forward.
                    boolean usable = accurate && chosenOffset <= 50.0 && routeLength > 0.0;
                    boolean matched = usable && !RouteMatcher.headingMismatch(groundSpeed, fixBearing, segmentBearing);
                    if (usable) {
                      matcher.everMatched = true;
                    }
                    if (matched) {
                      matcher.segment = chosen.segment;
                    }
                    // The first accurate fix becomes the reference point for the departure test
                    // below.
                    if (accurate && matcher.firstFix == null) {
                      matcher.firstFix = fixPoint;
                    }
                    boolean departed;
                    // Until some fix has been usable, off-route counting waits until the driver is
                    // more than 250 m from the first accurate fix, so starting away from the route
                    // does not count at once.
                    if (!matcher.everMatched) {
                      GeoPoint first = matcher.firstFix;
                      departed = first != null && GeoUtils.distanceMeters(first, fixPoint) > 250.0;
                    } else {
                      departed = true;
                    }
                    // Counts consecutive accurate, departed fixes that are over 50 m off or
                    // mismatched in heading; any other fix, inaccurate ones included, resets it to
                    // 0. Rerouting needs 3.
                    matcher.offRouteCount = accurate && departed
                        && (chosenOffset > 50.0 || RouteMatcher.headingMismatch(groundSpeed, fixBearing, segmentBearing))
                        ? matcher.offRouteCount + 1 : 0;
                    // An unmatched fix keeps the previous along, so progress holds still instead
                    // of jumping.
                    double along = matched ? chosen.along : matcher.last.along;
                    double remaining = routeLength - along;
                    if (remaining < 0.0) {
                      remaining = 0.0;
                    }
                    // Arrival needs a matched fix, under 25 m of route left and under 25 m in a
                    // straight line to the last route point.
                    boolean arrived = matched && remaining < 25.0
                        && GeoUtils.distanceMeters(fixPoint, (GeoPoint) ListExtensions.last(geometry.points)) < 25.0;
                    // The offRoute flag is true from the first off-route fix, even though
                    // rerouting waits for three.
                    match = new MatchResult(along, remaining, arrived, matcher.offRouteCount > 0, matched);
                    matcher.last = match;
                  }
                } else {
                  match = MatchResult.copyOf(matcher.last, 11);
                }
              }

              NavState state;
              if (match != null) {
                boolean onRoute = match.matched;
                int speedKmh = MathUtils.roundToInt(3.6 * groundSpeed);
                double along = match.along;
                double remaining = match.remaining;
                double routeLength = predictor.geometry.length;
                // The summary duration is scaled by the share of route left, then the alert delay
                // is added. Duration 1200 s, length 10000 m, 2500 m left: 1200*0.25=300 s plus the
                // delay. A route length of 0 gives fraction 0.
                double fraction = routeLength > 0.0 ? remaining / routeLength : 0.0;
                int delay = alerts.delayAt(along);
                double etaSeconds = predictor.summary.duration * fraction + delay;
                int length = stepEnds.length;
                // Finds the first step whose end lies more than 8 m past along, so a step ending
                // within 8 m counts as done; if none qualifies, the last step index is used.
                int stepIndex = 0;
                while (true) {
                  if (stepIndex >= length) {
                    stepIndex = -1;
                    break;
                  }
                  if (stepEnds[stepIndex] > along + 8.0) {
                    break;
                  }
                  stepIndex++;
                }
                if (stepIndex < 0) {
                  stepIndex = Lists.lastIndex(steps);
                }
                // Distance to the end of the chosen step, or all remaining distance when the index
                // is negative.
                double toStep = stepIndex >= 0 ? stepEnds[stepIndex] - along : remaining;

                // Announce the next maneuver at most once per level (1 = far, 3 = now).
                if (stepIndex >= 0 && onRoute) {
                  HashMap announced = predictor.announcedLevels;
                  Integer previousLevel = (Integer) announced.get(stepIndex);
                  // Highest level already spoken for this step; 0 when nothing was spoken yet.
                  int spoken = previousLevel != null ? previousLevel.intValue() : 0;
                  double stepLength = stepEnds[stepIndex] - (stepIndex > 0 ? stepEnds[stepIndex - 1] : 0.0);
                  // The ranges grow with speed. Level 3 means within about 3 s of travel, clamped
                  // to 25..60 m; level 2 within 10 s, clamped to 150..400 m. Level 1 is used only
                  // for steps longer than 1500 m when within 1 km. At 20 m/s these are 60 m and
                  // 200 m.
                  double farRange = RangeUtils.clamp(groundSpeed * 10.0, 150.0, 400.0);
                  int level;
                  if (toStep <= RangeUtils.clamp(groundSpeed * 3.0, 25.0, 60.0)) {
                    level = 3;
                  } else if (toStep <= farRange) {
                    level = 2;
                  } else if (toStep <= 1000.0 && stepLength > 1500.0) {
                    level = 1;
                  } else {
                    level = 0;
                  }
                  // Speaks only when the level rises; an arrive step is spoken only at level 2,
                  // and the final arrival is handled by the arrived check further down.
                  if (level > spoken && (!((RouteStep) steps.get(stepIndex)).type.equals("arrive") || level == 2)) {
                    announced.put(stepIndex, level);
                    String text = ManeuverText.describe(context, (RouteStep) steps.get(stepIndex), language);
                    String soundKey = ManeuverText.soundKey((RouteStep) steps.get(stepIndex));
                    // Levels 1 and 2 get the distance put in front of the text through the nav_in
                    // string.
                    if (level != 3) {
                      Context ctx = predictor.context;
                      text = ctx.getString(R.string.nav_in,
                          GeoUtils.formatDistance(ctx, toStep, predictor.language, true), text);
                    }
                    List sounds;
                    // Level 3 plays only the maneuver clip; arrive plays arrive_soon. Any other
                    // step plays a distance clip then the maneuver clip, or no clips when either
                    // is missing (beyond 2500 m or a null key), since a list shorter than two
                    // becomes empty.
                    if (level == 3) {
                      sounds = Lists.of(soundKey);
                    } else if (soundKey.equals("arrive")) {
                      sounds = Lists.of("arrive_soon");
                    } else {
                      String distanceKey;
                      if (toStep > 2500.0) {
                        distanceKey = null;
                      } else {
                        // Closest prerecorded distance to the maneuver.
                        Iterator iterator = ManeuverText.distances.iterator();
                        if (!iterator.hasNext()) {
                          Errors.noSuchElement();
                          return null;
                        }
                        Object nearest = iterator.next();
                        if (iterator.hasNext()) {
                          double best = Math.abs(((Number) nearest).intValue() - toStep);
                          do {
                            Object candidate = iterator.next();
                            double gap = Math.abs(((Number) candidate).intValue() - toStep);
                            if (Double.compare(best, gap) > 0) {
                              best = gap;
                              nearest = candidate;
                            }
                          } while (iterator.hasNext());
                        }
                        distanceKey = "in_" + nearest + "m";
                      }
                      ArrayList keys = ArrayExtensions.listOfNotNull(new String[] {distanceKey, soundKey});
                      if (keys.size() != 2) {
                        keys = null;
                      }
                      sounds = keys == null ? empty : keys;
                    }
                    speech.speak(new Announcement(text, sounds, 4), false);
                  }
                }

                // Announce each alert ahead once it comes within its range.
                AlertDistance nearestAlert = null;
                // Alerts are checked only while on route; off route the empty list is walked.
                for (Iterator it = (onRoute ? (List) alerts.items : empty).iterator(); it.hasNext();) {
                  RouteAlert alert = (RouteAlert) it.next();
                  double alertAt = alert.along;
                  String kind = alert.kind;
                  double ahead = alertAt - along;
                  // Alerts up to 5 m behind are still considered.
                  if (!(ahead < -5.0)) {
                    Double radius;
                    // Cameras use max(300, 12 s of travel) when enabled, e.g. 360 m at 30 m/s.
                    // Hazards use 1000 m and bumps 150 m. The listed service and road-feature
                    // kinds are never spoken. Unknown kinds are spoken only for source 'r', with
                    // the configured radius when positive and 800 otherwise.
                    switch (kind) {
                      case "speed_cam":
                      case "redlight_cam":
                        radius = predictor.camerasEnabled ? Double.valueOf(Math.max(300.0, 12.0 * groundSpeed)) : null;
                        break;
                      case "closed":
                      case "checkpoint":
                      case "dust":
                      case "flood":
                      case "ev_closure":
                        radius = 1000.0;
                        break;
                      case "speed_bump":
                        radius = 150.0;
                        break;
                      case "ev_service":
                      case "ev_shuttle":
                      case "uturn":
                      case "traffic_light":
                      case "fuel_station":
                      case "ev_corridor":
                        radius = null;
                        break;
                      default:
                        if (alert.source == 'r') {
                          ServerConfig config = predictor.config;
                          int reportRadius;
                          if (config != null) {
                            AlertType type = config.alertTypes.get(kind);
                            if (type != null) {
                              int configured = type.radius;
                              Integer positive = configured;
                              if (configured <= 0) {
                                positive = null;
                              }
                              reportRadius = positive != null ? positive : 800;
                            } else {
                              reportRadius = 800;
                            }
                          } else {
                            reportRadius = 800;
                          }
                          radius = (double) reportRadius;
                        } else {
                          radius = null;
                        }
                        break;
                    }
                    // The first alert in list order that falls within range becomes nearestAlert,
                    // whatever the distance of later ones.
                    if (radius != null && !(ahead > radius)) {
                      if (nearestAlert == null) {
                        nearestAlert = new AlertDistance(alert, ahead);
                      }
                      // Set.add is false for keys already present, so each alert key is spoken
                      // only once while the set keeps it.
                      if (predictor.announcedAlerts.add(alert.key())) {
                        Integer limit = alert.speedLimit;
                        Integer wait = alert.waitMinutes;
                        String label = AlertText.label(context, kind, predictor.config, language);
                        Context ctx = predictor.context;
                        String message = ctx.getString(R.string.alert_in, label,
                            GeoUtils.formatDistance(ctx, ahead, predictor.language, true));
                        if (kind.equals("checkpoint") && wait != null && wait.intValue() > 0) {
                          message = message + context.getString(R.string.alert_wait,
                              GeoUtils.localizeDigits(String.valueOf(wait.intValue()), language));
                        }
                        if (limit != null) {
                          message = message + context.getString(R.string.alert_limit,
                              GeoUtils.localizeDigits(String.valueOf(limit.intValue()), language));
                        }
                        List alertSounds = Lists.of("alert_".concat(kind));
                        String limitKey;
                        if (limit != null) {
                          int limitValue = limit.intValue();
                          // Only multiples of 10 from 30 to 120 km/h get a limit clip; other
                          // limits still appear in the spoken text.
                          if (30 > limitValue || limitValue >= 121 || limitValue % 10 != 0) {
                            limit = null;
                          }
                          limitKey = limit != null ? Texts.concat(limit.intValue(), "limit_") : null;
                        } else {
                          limitKey = null;
                        }
                        // Sounds are alert_<kind>, followed by limit_<n> when there is a clip for
                        // that limit.
                        ArrayList allSounds = ListExtensions.plus(alertSounds, limitKey != null ? Lists.of(limitKey) : empty);
                        boolean camera = kind.equals("speed_cam") || kind.equals("redlight_cam");
                        speech.speak(new Announcement(message, allSounds,
                            Integer.valueOf(camera ? R.raw.er_camera : R.raw.er_alert)), false);
                      }
                    }
                  }
                }

                // Speed limit of the closest limit sign between 80 m behind and 400 m ahead.
                Iterable limitAlerts = (List) alerts.items;
                if (!onRoute) {
                  limitAlerts = null;
                }
                RouteAlert limitAlert;
                if (limitAlerts != null) {
                  ArrayList inRange = new ArrayList<>();
                  for (Object item : limitAlerts) {
                    RouteAlert candidate = (RouteAlert) item;
                    if (candidate.speedLimit != null) {
                      double offset = candidate.along - along;
                      if (-80.0 <= offset && offset <= 400.0) {
                        inRange.add(item);
                      }
                    }
                  }
                  Iterator iterator = inRange.iterator();
                  Object closest;
                  if (!iterator.hasNext()) {
                    closest = null;
                  } else {
                    closest = iterator.next();
                    if (iterator.hasNext()) {
                      // Closest by absolute distance along the route; the first candidate wins
                      // ties.
                      double best = Math.abs(((RouteAlert) closest).along - along);
                      do {
                        Object next = iterator.next();
                        double gap = Math.abs(((RouteAlert) next).along - along);
                        if (Double.compare(best, gap) > 0) {
                          closest = next;
                          best = gap;
                        }
                      } while (iterator.hasNext());
                    }
                  }
                  limitAlert = (RouteAlert) closest;
                } else {
                  limitAlert = null;
                }
                boolean speeding;
                if (limitAlert != null) {
                  // Speeding means more than 4 km/h over the sign's limit: limit 60, speed 65.
                  speeding = speedKmh > limitAlert.speedLimit.intValue() + 4;
                } else {
                  speeding = false;
                }

                // Remember a reported alert just passed (20-250 m behind) for 12 s.
                if (onRoute) {
                  Iterator iterator = ((List) alerts.items).iterator();
                  Object passed;
                  while (true) {
                    if (!iterator.hasNext()) {
                      passed = null;
                      break;
                    }
                    passed = iterator.next();
                    RouteAlert candidate = (RouteAlert) passed;
                    if (candidate.source != 'r') {
                      continue;
                    }
                    double behind = along - candidate.along;
                    if (20.0 <= behind && behind <= 250.0 && predictor.passedAlerts.add(candidate.key())) {
                      break;
                    }
                  }
                  RouteAlert passedAlert = (RouteAlert) passed;
                  if (passedAlert != null) {
                    predictor.lastPassed = passedAlert;
                    predictor.lastPassedTime = now;
                  }
                }
                // A remembered passed alert is dropped 12 s after it was recorded.
                if (predictor.lastPassed != null && now - predictor.lastPassedTime > 12000L) {
                  predictor.lastPassed = null;
                }
                boolean arrived = match.arrived;
                // predictor.state still holds the previous result here, so arrival is spoken only
                // on the change to arrived.
                if (arrived && !predictor.state.arrived) {
                  speech.speak(new Announcement(Objects.requireNonNull(context.getString(R.string.nav_arrive)),
                      Lists.of("arrive"), Integer.valueOf(R.raw.er_arrive)), true);
                }
                // The arrival time is in epoch milliseconds (now plus the ETA); a negative step
                // index is stored as 0, with getOrNull supplying the step.
                state = new NavState(along, remaining, etaSeconds, now + (long) (etaSeconds * 1000.0),
                    stepIndex < 0 ? 0 : stepIndex, (RouteStep) ListExtensions.getOrNull(steps, stepIndex), toStep,
                    nearestAlert, speedKmh, limitAlert != null ? limitAlert.speedLimit : null, speeding,
                    predictor.lastPassed, arrived, match.offRoute, delay);
                predictor.state = state;
              } else {
                // When matching gave no result, the previous state is published again unchanged.
                state = predictor.state;
              }
              model.setNavState(state);
              model.setRouteAlerts((List) predictor.alerts.items);
              StatusLine status = model.display.status;
              String summary = model.describeNavState(state);
              status.update(null, summary);

              // Offer stop suggestions after standing still for a while.
              if (spd > 0.8F) {
                model.stoppedSince = 0L;
                if (model.getStopSuggestion() != null) {
                  model.setStopSuggestion(null);
                  model.lastStopQuery = now;
                }
              } else if (model.getStopSuggestion() != null && now - model.stopSuggestionTime > 30000L) {
                model.setStopSuggestion(null);
                model.lastStopQuery = now;
              } else {
                if (model.stoppedSince == 0L) {
                  model.stoppedSince = now;
                }
                ServerConfig config = model.getConfig();
                // The interval is in seconds, 600 by default, so 600 becomes 600000 ms.
                long interval = (config != null ? config.stopQueryInterval : 600) * 1000L;
                if (model.getStopSuggestion() == null) {
                  ServerConfig latest = model.getConfig();
                  // A query needs suggestions enabled or no config, at least 5 s standing still,
                  // and the interval passed since the last query.
                  if ((latest == null || latest.stopSuggestions) && now - model.stoppedSince >= 5000L
                      && now - model.lastStopQuery >= interval) {
                    model.lastStopQuery = now;
                    Location lastKnown = model.getLocation();
                    if (lastKnown != null) {
                      GeoPoint lastPoint = LocationMapper.toGeoPoint(lastKnown);
                      ArrivalPredictor session = model.navSession;
                      if (session != null) {
                        long stoppedSince = model.stoppedSince;
                        CoroutineBuilders.launch(Scopes.scope(model), null, null,
                            new FindStopsCoroutine(model, lastPoint, stoppedSince, session, null), 3);
                      }
                    }
                  }
                }
              }
              // Pushes only when more than 20 s have passed since lastShareTime.
              if (model.getShareSession() != null && now - model.lastShareTime > 20000L) {
                model.pushShare(state, null);
              }
              // parkedSaved limits this to one save. The spot is stored as JSON with la, lo and t
              // keys, then read back through getParkedCar for publishing. JSONObject.put can throw
              // the checked JSONException that sneakyThrow passes on.
              if (state.arrived && !model.parkedSaved) {
                model.parkedSaved = true;
                LocalStore store = model.store;
                GeoPoint parkedPoint = LocationMapper.toGeoPoint(loc);
                store.putString("parked",
                    new JSONObject().put("la", parkedPoint.latitude).put("lo", parkedPoint.longitude)
                        .put("t", now).toString());
                ParkedCar parked = model.store.getParkedCar();
                model.parkedCar.setValue(parked);
                if (model.getShareSession() != null) {
                  model.pushShare(state, "arrived");
                }
                CoroutineBuilders.launch(Scopes.scope(model), null, null, new ArrivalCoroutine(model, predictor, null, 19), 3);
              }
              // Rerouting needs 3 or more consecutive off-route fixes, no reroute already running
              // and more than 15 s since the last one. The rerouting flag is set before the
              // launch.
              if (predictor.matcher.offRouteCount >= 3 && !model.rerouting && now - model.lastRerouteTime > 15000L) {
                ArrivalPredictor session = model.navSession;
                if (session != null) {
                  RouteTarget target = model.getRouteTarget();
                  if (target != null) {
                    Location lastKnown = model.getLocation();
                    if (lastKnown != null) {
                      GeoPoint from = LocationMapper.toGeoPoint(lastKnown);
                      model.rerouting = true;
                      model.lastRerouteTime = System.currentTimeMillis();
                      model.rerouteJob = CoroutineBuilders.launch(Scopes.scope(model), null, null,
                          new RerouteCoroutine(model, from, target, session, null, 7), 3);
                    }
                  }
                }
              }
            }
          }
          return Unit.INSTANCE;
        }

        default: {
          // Other kinds carry a Float bearing. It is published, then onLocation runs again with
          // the last known location so that its results reflect the new heading.
          Float bearing = (Float) value;
          MapViewModel model = this.viewModel;
          model.compassBearing.setValue(bearing);
          Location location = model.getLocation();
          if (location != null) {
            model.onLocation(location);
          }
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so this throw only completes the statement; the original
      // Throwable travels up unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as JSONException) without wrapping them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to a type parameter has no runtime check, so the original object is thrown whatever
    // its type.
    throw (T) thrown;
  }
}
