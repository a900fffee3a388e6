/*
 * Settings screen whose only wiring is the back control, given an ActivityClickListener built from
 * this activity and 3; initData does nothing.
 */
package flc.ast.activity;

import app.listeners.ActivityClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingsBinding;

public class SettingsActivity extends BaseAc<ActivitySettingsBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        mDataBinding.ivSettingsBack.setOnClickListener(new ActivityClickListener(this, 3));
    }

    @Override
    public void initData() {
    }
}
