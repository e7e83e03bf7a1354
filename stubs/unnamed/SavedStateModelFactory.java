package unnamed;

// Stand-in for androidx.lifecycle.SavedStateViewModelFactory under the renamed name SavedStateModelFactory:
// creates view models by their no-argument constructor; it keeps the lifecycle and saved-state registry a
// cached model's state handle is attached with.
public class SavedStateModelFactory implements ModelFactory {
    public final LifecycleHandle lifecycle;
    public final StateRegistry registry;

    public SavedStateModelFactory(LifecycleHandle lifecycle, StateRegistry registry) {
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    @Override
    public ViewModelBase createInstance(Class modelClass) {
        try {
            return (ViewModelBase) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    @Override
    public ViewModelBase createInstanceWithContext(Class modelClass, ModelExtras extras) {
        return createInstance(modelClass);
    }

    @Override
    public ViewModelBase createInstanceForClass(ModelClassRef modelClass, ModelExtras extras) {
        return createInstanceWithContext(modelClass.getJavaClass(), extras);
    }
}
