// Stand-in for androidx.car.app.model.Template (renamed CarTemplate): what a car screen returns to the host.
package unnamed;

public interface CarTemplate {
}
