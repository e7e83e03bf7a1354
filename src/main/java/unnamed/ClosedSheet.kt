package unnamed

// MapViewModel.kt's name for the closed sheet: the same object as SheetState.NONE.
val ClosedSheet: Sheet = SheetHidden.INSTANCE
