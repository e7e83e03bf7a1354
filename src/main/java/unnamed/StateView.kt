package unnamed

// A state object (ObservableState) whose value is a MapViewModel.kt property: the Java screens read and
// write view-model states as objects (.getValue()/.setValue()), MapViewModel.kt through its delegated
// properties; reads go to the property's own snapshot state, so the composer observes them.
class StateView(private val read: () -> Any?, private val write: (Any?) -> kotlin.Unit = {}) : ObservableState() {
    override fun getValue(): Any? = read()

    override fun setValue(value: Any?) = write(value)

    fun setDouble(value: Double) = write(value)
}
