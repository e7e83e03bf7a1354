package unnamed;

// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under the renamed name ModelExtras: keyed
// extras for a view-model factory.
public class ModelExtras {
    public final java.util.LinkedHashMap map = new java.util.LinkedHashMap();
}
