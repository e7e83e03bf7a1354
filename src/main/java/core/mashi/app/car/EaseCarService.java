/*
 * Subclasses i from androidx.car.app without adding any members.
 */
package core.mashi.app.car;

import androidx.car.app.i;

public final class EaseCarService extends i {
}
