// Stand-in for androidx.car.app.navigation.model.NavigationInfo: what a navigation template shows
// in its info panel (RoutingInfo or MessageInfo).
package androidx.car.app.navigation.model;

public interface NavigationInfo {
}
