/*
 * Finds routes with the shortest travel time over an undirected graph built once from BackendData:
 * each place is a node, and each road row gives two opposite edges whose length is the
 * straight-line distance between its ends. routes snaps both trip ends to the nearest node that
 * has roads and runs a Dijkstra search that skips stale queue entries. It then reruns the search
 * once for each edge of the best path with that edge banned, keeping the fastest result whose road
 * names differ and whose time is at most double. Each path gets access and exit legs at
 * ACCESS_SPEED, skipping legs under a metre.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

// Routing of the backend stand-in (see BackendServer): shortest travel time over the road graph
// of BackendData.ROADS, with the trip's ends joined to their nearest junction by a local road.
final class RoadGraph {
    // Speed on the local road from an arbitrary point to the nearest junction, km/h.
    static final double ACCESS_SPEED = 30.0;

    static final class Edge {
        final int from;
        final int to;
        final String name;
        final double speed;
        final double meters;

        Edge(int from, int to, String name, double speed, double meters) {
            this.from = from;
            this.to = to;
            this.name = name;
            this.speed = speed;
            this.meters = meters;
        }

        double seconds() {
            return meters / (speed / 3.6);
        }
    }

    /** One found route: points (lat, lng pairs), roads along them, length and time. */
    static final class Path {
        final List<double[]> points = new ArrayList<>();
        final List<String> roads = new ArrayList<>();
        final List<Edge> edges = new ArrayList<>();
        double meters;
        double seconds;
    }

    final double[][] nodes;
    final List<List<Edge>> adjacency = new ArrayList<>();

    RoadGraph() {
        Map<String, Integer> index = new HashMap<>();
        nodes = new double[BackendData.PLACES.length][];
        for (int i = 0; i < BackendData.PLACES.length; i++) {
            BackendData.Place p = BackendData.PLACES[i];
            index.put(p.id, i);
            nodes[i] = new double[]{p.lat, p.lng};
            adjacency.add(new ArrayList<>());
        }
        for (Object[] road : BackendData.ROADS) {
            int a = index.get((String) road[0]);
            int b = index.get((String) road[1]);
            double meters = BackendServer.distance(nodes[a][0], nodes[a][1], nodes[b][0], nodes[b][1]);
            double speed = ((Integer) road[3]).doubleValue();
            adjacency.get(a).add(new Edge(a, b, (String) road[2], speed, meters));
            adjacency.get(b).add(new Edge(b, a, (String) road[2], speed, meters));
        }
    }

    int nearest(double lat, double lng) {
        int best = 0;
        double bestMeters = Double.MAX_VALUE;
        for (int i = 0; i < nodes.length; i++) {
            // Only junctions with roads take part.
            if (adjacency.get(i).isEmpty()) continue;
            double d = BackendServer.distance(lat, lng, nodes[i][0], nodes[i][1]);
            if (d < bestMeters) {
                bestMeters = d;
                best = i;
            }
        }
        return best;
    }

    /**
     * Up to two routes from one point to another: the fastest, and the fastest that avoids one of
     * its roads when that one is at most twice as long in time.
     */
    List<Path> routes(double fromLat, double fromLng, double toLat, double toLng) {
        int start = nearest(fromLat, fromLng);
        int end = nearest(toLat, toLng);
        List<Path> found = new ArrayList<>();
        Path best = search(start, end, new HashSet<>(), fromLat, fromLng, toLat, toLng);
        if (best == null) return found;
        found.add(best);
        Path alternative = null;
        for (Edge banned : best.edges) {
            Set<String> skip = new HashSet<>();
            skip.add(key(banned));
            Path other = search(start, end, skip, fromLat, fromLng, toLat, toLng);
            if (other != null && !other.roads.equals(best.roads) && other.seconds <= best.seconds * 2.0
                    && (alternative == null || other.seconds < alternative.seconds)) {
                alternative = other;
            }
        }
        if (alternative != null) found.add(alternative);
        return found;
    }

    private static String key(Edge e) {
        return Math.min(e.from, e.to) + "-" + Math.max(e.from, e.to);
    }

    private Path search(int start, int end, Set<String> skip, double fromLat, double fromLng, double toLat, double toLng) {
        double[] time = new double[nodes.length];
        Edge[] via = new Edge[nodes.length];
        Arrays.fill(time, Double.MAX_VALUE);
        time[start] = 0.0;
        PriorityQueue<double[]> queue = new PriorityQueue<>((x, y) -> Double.compare(x[1], y[1]));
        queue.add(new double[]{start, 0.0});
        while (!queue.isEmpty()) {
            double[] head = queue.poll();
            int node = (int) head[0];
            if (head[1] > time[node]) continue;
            if (node == end) break;
            for (Edge e : adjacency.get(node)) {
                if (skip.contains(key(e))) continue;
                double t = time[node] + e.seconds();
                if (t < time[e.to]) {
                    time[e.to] = t;
                    via[e.to] = e;
                    queue.add(new double[]{e.to, t});
                }
            }
        }
        if (time[end] == Double.MAX_VALUE) return null;
        List<Edge> edges = new ArrayList<>();
        for (int n = end; n != start; n = via[n].from) {
            edges.add(0, via[n]);
        }
        Path path = new Path();
        path.points.add(new double[]{fromLat, fromLng});
        double access = BackendServer.distance(fromLat, fromLng, nodes[start][0], nodes[start][1]);
        addLeg(path, null, access, ACCESS_SPEED, nodes[start]);
        for (Edge e : edges) {
            addLeg(path, e, e.meters, e.speed, nodes[e.to]);
        }
        double exit = BackendServer.distance(nodes[end][0], nodes[end][1], toLat, toLng);
        addLeg(path, null, exit, ACCESS_SPEED, new double[]{toLat, toLng});
        return path;
    }

    private static void addLeg(Path path, Edge edge, double meters, double speed, double[] to) {
        // A leg shorter than a metre adds nothing (the point lies on the junction).
        if (meters < 1.0) return;
        path.points.add(to);
        path.roads.add(edge == null ? "" : edge.name);
        if (edge != null) path.edges.add(edge);
        path.meters += meters;
        path.seconds += meters / (speed / 3.6);
    }
}
