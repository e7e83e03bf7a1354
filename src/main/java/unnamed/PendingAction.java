package unnamed;

/**
 * Something the view model asks the activity to do: dial a number, open a link, or ask for the
 * notification permission.
 */
public abstract class PendingAction implements ShareTarget {
}
