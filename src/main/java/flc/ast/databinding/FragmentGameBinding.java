/*
 * Abstract binding base that exposes one list view, rvLevel, as a final field; the zero passed
 * upward means no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentGameBinding extends ViewDataBinding {
    public final StkRecycleView rvLevel;

    public FragmentGameBinding(DataBindingComponent component, View view, StkRecycleView rvLevel) {
        super((Object) component, view, 0);
        this.rvLevel = rvLevel;
    }
}
