package unnamed;

/**
 * What is shown over the map: closed (SheetState.NONE, ClosedSheet in MapViewModel.kt), an ad, a
 * message, the mark-a-place sheet, or a locked sheet that a message does not replace.
 */
public abstract class Sheet {
}
