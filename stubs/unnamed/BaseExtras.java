package unnamed;

// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under the renamed name BaseExtras (the same
// thing as ModelExtras).
public class BaseExtras extends ModelExtras {
}
