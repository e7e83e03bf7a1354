package unnamed;

// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under the renamed name ModelFactory: create
// by class, by class with extras, or by KClass with extras. The files call these under two sets of names
// (createInstance* where they implement it, create/createWithExtras/createForKClass where the store
// calls it); the second set defaults to the first.
public interface ModelFactory {
    ViewModelBase createInstance(Class modelClass);

    ViewModelBase createInstanceWithContext(Class modelClass, ModelExtras extras);

    ViewModelBase createInstanceForClass(ModelClassRef modelClass, ModelExtras extras);

    default StoredModel create(Class modelClass) {
        return createInstance(modelClass);
    }

    default StoredModel createWithExtras(Class modelClass, ExtrasMap extras) {
        return createInstanceWithContext(modelClass, extras);
    }

    // By KClass, as the view-model store calls it.
    default StoredModel createForKClass(KClassRef modelClass, ExtrasMap extras) {
        return createInstanceForClass(modelClass, extras);
    }
}
