package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the renamed name StateValue;
// LiveDataFactory.create builds one (a MutableLiveData).
public interface StateValue extends MutableStateFlow {
    // StateFlowImpl.updateState: with a null expected value the new value is set unconditionally.
    boolean updateState(Object expected, Object newValue);
}
