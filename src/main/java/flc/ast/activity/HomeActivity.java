/*
 * Hosts three tab fragments in one container and switches among them, and offers two buttons that
 * open the camera and settings screens. initView gathers the tab labels into an array in the same
 * order as the fragments array, so one index picks both a label and its fragment. initData then
 * shows index 0. Every click arrives at onClickCallback, which either opens a screen or maps the
 * clicked label back to its index and calls showTab.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.GameFragment;
import flc.ast.fragment.PictureFragment;
import flc.ast.fragment.VideoFragment;

/**
 * The home screen: the picture, video and game tabs, and the entries to the camera and settings.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Created once with the activity and reused on every switch; entry i must belong to the label
     * at tabs[i].
     */
    private final Fragment[] fragments = {new PictureFragment(), new VideoFragment(), new GameFragment()};
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Order must follow fragments: picture, video, game.
        tabs = new TextView[]{mDataBinding.tvTabPicture, mDataBinding.tvTabVideo, mDataBinding.tvTabGame};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.tvCamera.setOnClickListener(this);
        mDataBinding.tvSettings.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvCamera) {
            startActivity(CameraActivity.class);
        } else if (v == mDataBinding.tvSettings) {
            startActivity(SettingsActivity.class);
        } else {
            for (int i = 0; i < tabs.length; i++) {
                if (v == tabs[i]) {
                    showTab(i);
                }
            }
        }
    }

    private void showTab(int index) {
        // Each tab's fragment is added once and then only shown or hidden, so it keeps its state.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (i == index) {
                if (!fragment.isAdded()) {
                    transaction.add(R.id.flContainer, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
            // Recolours every label in the same pass, so only the shown tab carries the accent
            // colour; showTab(1), for example, colours just the video label.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.accent : R.color.text_dark, null));
        }
        // commitNow applies the adds, shows and hides at once instead of queuing them, so isAdded
        // already holds on the next switch.
        transaction.commitNow();
    }
}
