// Stand-in for androidx.databinding.DataBindingComponent, the interface the data binding annotation
// processor generates in an app build. ViewDataBinding's constructors name it, so the hand-written
// FareDetailsBinding needs it to compile; no binding adapters exist, so it stays empty.
package androidx.databinding;

/**
 * Declares no methods.
 */
public interface DataBindingComponent {}
