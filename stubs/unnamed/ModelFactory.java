package unnamed;

// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under the renamed name ModelFactory: create
// by class, by class with extras, or by KClass with extras.
public interface ModelFactory {
    ViewModelBase createInstance(Class modelClass);

    ViewModelBase createInstanceWithContext(Class modelClass, ModelExtras extras);

    ViewModelBase createInstanceForClass(ModelClassRef modelClass, ModelExtras extras);
}
