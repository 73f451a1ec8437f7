// Stands for ViewModelStoreOwner with HasDefaultViewModelProviderFactory; d() is its default creation extras.
package b;

public interface m_2 {
    k3.c_2 d();

    /** The view model of this owner for the class, created once with its no-argument constructor. */
    Object viewModel(Class<?> modelClass);
}
