// Stands for the interface that the data binding compiler generates in the example app.
package android.databinding;

/**
 * Has no members; RowNameBinding only hands it to its superclass.
 */
public interface DataBindingComponent {
}
