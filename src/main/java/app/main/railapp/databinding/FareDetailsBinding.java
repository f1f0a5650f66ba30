/*
 * Caches four views of the fare details layout, found by id once in the constructor, and offers
 * nothing to bind. bind wraps a view that is already inflated, so the caller inflates the layout
 * or sets the content view first. If an id is missing from that view, the matching field is null
 * rather than an error.
 */
package app.main.railapp.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrarel.railapp.R;

/**
 * Binding of activity_fare_details_new, written by hand in the shape the data binding compiler
 * generates: the views are looked up once by id, and the layout has no variables or expressions.
 */
public class FareDetailsBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final View progressView;
    public final RecyclerView fareRecyclerView;
    public final Spinner concessionSpinner;

    public FareDetailsBinding(View root) {
        // A null component and zero observed fields mean the binding watches nothing, which is why
        // onFieldChange always returns false.
        super((DataBindingComponent) null, root, 0);
        // findViewById returns null for an id the layout lacks, so binding another layout leaves
        // fields null.
        toolbar = root.findViewById(R.id.toolbar);
        progressView = root.findViewById(R.id.progressView);
        fareRecyclerView = root.findViewById(R.id.fareRecyclerView);
        concessionSpinner = root.findViewById(R.id.concessionSpinner);
    }

    /**
     * Binds the root view of activity_fare_details_new, e.g. the content view set by
     * setContentView.
     */
    public static FareDetailsBinding bind(View view) {
        return new FareDetailsBinding(view);
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false reports every variable id as unknown, since the layout declares none.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings finds nothing to run.
        return false;
    }

    @Override
    public void invalidateAll() {
        // No expressions, so nothing to redo.
    }
}
