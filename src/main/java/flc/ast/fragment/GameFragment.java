/*
 * Shows the game levels in a five-column grid, built from the DmDataProvider entries and rebuilt
 * on every resume. A progress value saved in preferences decides which positions can be tapped.
 * Tapping an open position puts it in GameActivity's static level and starts that activity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guesstv.lib.module.dongman.DmBean;
import com.stark.guesstv.lib.module.dongman.DmDataProvider;

import flc.ast.R;
import flc.ast.activity.GameActivity;
import flc.ast.adapter.SelLevelAdapter;
import flc.ast.databinding.FragmentGameBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

public class GameFragment extends BaseNoModelFragment<FragmentGameBinding> {
    private List<Integer> listShow = new ArrayList<>();
    private SelLevelAdapter levelAdapter;
    private int oldLevel;
    private void getLevel() {
        // The default of 0 means that with nothing saved, only the first position opens.
        oldLevel = SPUtil.getInt(mContext, "GAME_LEVEL", 0);
        listShow.clear();
        List<DmBean> dmBeans = DmDataProvider.getDmBeans();
        // Only names made of four characters become levels
        for (int i = 0; i < dmBeans.size() ; i++) {
            if (dmBeans.get(i).getNameChars().size() == 4) {
                // The list holds each entry's index in the provider list, so its items can be
                // sparse, such as 0, 3, 4.
                listShow.add(i);
            }
        }
        levelAdapter.setList(listShow);
        // This is the same key string as the preference read above.
        levelAdapter.selectedLevel = "GAME_LEVEL";
        levelAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    @Override
    public void initView() {
        mDataBinding.rvLevel.setLayoutManager(new GridLayoutManager(mContext, 5));
        levelAdapter = new SelLevelAdapter();
        mDataBinding.rvLevel.setAdapter(levelAdapter);
        levelAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Positions above the saved value are locked. With 2 stored, taps at 0 to 2 start the game
        // and a tap at 3 does nothing.
        if (position > oldLevel) {
            return;
        }
        GameActivity.level = position;
        startActivity(GameActivity.class);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in initData picks up a value stored while another screen was
        // in front. It needs levelAdapter from initView.
        getLevel();
    }
}
