/*
 * Abstract binding with a single view reference, the back control that SettingsActivity gives an
 * ActivityClickListener; the subclass passes it in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the settings screen's back control.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    public final ImageView ivSettingsBack;

    public ActivitySettingsBinding(DataBindingComponent component, View view, ImageView ivSettingsBack) {
        super((Object) component, view, 0);
        this.ivSettingsBack = ivSettingsBack;
    }
}
