/*
 * Runs a level-based guessing game in which the player rebuilds a four-character name shown as a
 * cover image. initData keeps only entries whose name has exactly four characters. getData then
 * loads the entry at the static level: it shows the image, fills a grid with 15 candidate
 * characters and clears the four answer slots. Option taps and hints write into the slot at
 * nowPos, and filling the fourth slot calls isRight, which locks input and posts a TaskRunnable
 * with the assembled answer after one second. Static accessors let outside code read the answer,
 * reset the flags and reload the level.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.listeners.ActivityClickListener;
import app.ads.TaskRunnable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guesstv.lib.module.dongman.DmBean;
import com.stark.guesstv.lib.module.dongman.DmDataProvider;

import model.SelectableItem;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelTextAdapter;
import flc.ast.databinding.ActivityGameBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class GameActivity extends BaseAc<ActivityGameBinding> {

    /**
     * Holds only entries with exactly four name characters, and is indexed by level.
     */
    private List<DmBean> listAll = new ArrayList<>();
    /**
     * Static, so every instance shares it and it keeps its value when the activity is recreated;
     * getData requires 0 <= level < listAll.size().
     */
    public static int level = 0;
    private String rightAnswer = "";
    /**
     * Each of these holds the expected character for one of the four slots, and tipAnswer compares
     * it against that slot's text.
     */
    private String rightText1 = "";
    private String rightText2 = "";
    private String rightText3 = "";
    private String rightText4 = "";
    private List<SelectableItem> listShow = new ArrayList<>();
    private SelTextAdapter textAdapter;

    /**
     * Index of the slot the next character goes into, from 0 to 3; it stays at 3 after the last
     * slot is filled.
     */
    private int nowPos = 0;
    /**
     * Set when the fourth slot is filled and cleared only through resetRight; while it is true,
     * hints and option taps are ignored.
     */
    private boolean isRight = false;

    @Override
    public int onCreate() {
        return R.layout.activity_game;
    }

    /**
     * These static accessors give code outside the class access to this instance's private state.
     */
    public static List getListAll(GameActivity activity) {
        return activity.listAll;
    }

    public static String getRightAnswer(GameActivity activity) {
        return activity.rightAnswer;
    }

    public static SelTextAdapter getTextAdapter(GameActivity activity) {
        return activity.textAdapter;
    }

    public static void resetRight(GameActivity activity) {
        activity.isRight = false;
    }

    public static void resetPosition(GameActivity activity) {
        activity.nowPos = 0;
    }

    private void getData() {
        String img = listAll.get(level).getImgPath();
        String name = listAll.get(level).getName();
        // Draws 15 candidate characters for the current entry; with the 5-column grid they fill 3
        // rows.
        List<String> options = DmDataProvider.getDmNameOptions(listAll.get(level), 15);

        Glide.with(this).load(img).into(mDataBinding.ivCover);
        rightAnswer = name;
        // Indices 0 to 3 are always present because initData keeps only entries with four name
        // characters.
        rightText1 = listAll.get(level).getNameChars().get(0);
        rightText2 = listAll.get(level).getNameChars().get(1);
        rightText3 = listAll.get(level).getNameChars().get(2);
        rightText4 = listAll.get(level).getNameChars().get(3);

        // Fresh items with selected set to false replace the previous level's items, so no earlier
        // selection carries over.
        listShow.clear();
        for (String o : options) {
            SelectableItem item = new SelectableItem();
            item.text = o;
            item.selected = false;
            listShow.add(item);
        }
        textAdapter.setList(listShow);
        mDataBinding.tvLevel.setText((level + 1) + "");

        //重置位置和样式
        nowPos = 0;
        mDataBinding.tvAnswer1.setText("");
        mDataBinding.tvAnswer2.setText("");
        mDataBinding.tvAnswer3.setText("");
        mDataBinding.tvAnswer4.setText("");
        // Slot 1 gets the highlight drawable because it is the next slot to fill; the other three
        // are plain.
        mDataBinding.tvAnswer1.setBackgroundResource(R.drawable.shape_backgm_here);
        mDataBinding.tvAnswer2.setBackgroundResource(R.drawable.shape_backgm_nohere);
        mDataBinding.tvAnswer3.setBackgroundResource(R.drawable.shape_backgm_nohere);
        mDataBinding.tvAnswer4.setBackgroundResource(R.drawable.shape_backgm_nohere);
    }

    private void isRight() {
        // Set before the delay so that taps and hints during the second before the check are
        // ignored.
        isRight = true;

        // The slot texts are joined in order: for example, slots A, B, C and D give ABCD.
        String answer = mDataBinding.tvAnswer1.getText().toString() + mDataBinding.tvAnswer2.getText().toString() +
                mDataBinding.tvAnswer3.getText().toString() + mDataBinding.tvAnswer4.getText().toString();

        // TaskRunnable receives the answer 1000 ms later, on the Handler of the current thread.
        new Handler().postDelayed(new TaskRunnable(1, this, answer), 1000);
    }

    /**
     * Each call reveals one correct character. Earlier positions holding a wrong character are
     * corrected first, so a hint advances nowPos only when every earlier position already matches.
     * While a check is pending, a hint does nothing.
     */
    private void tipAnswer() {
        if(isRight){return;}
        String nText1 = mDataBinding.tvAnswer1.getText().toString();
        String nText2 = mDataBinding.tvAnswer2.getText().toString();
        String nText3 = mDataBinding.tvAnswer3.getText().toString();
        String nText4 = mDataBinding.tvAnswer4.getText().toString();
        switch (nowPos){
            case 0:
                // There is no earlier slot to check, so this hint always fills slot 1 and moves
                // the highlight to slot 2.
                nowPos+=1;
                mDataBinding.tvAnswer1.setBackgroundResource(R.drawable.shape_backgm_nohere);
                mDataBinding.tvAnswer2.setBackgroundResource(R.drawable.shape_backgm_here);
                mDataBinding.tvAnswer1.setText(rightText1);
                // Passes the slot's previous text so its option is deselected, and the correct
                // character's option is selected.
                setPosition(nText1, rightText1);
                break;
            case 1:
                if (!nText1.equals(rightText1)) {
                    mDataBinding.tvAnswer1.setText(rightText1);
                    setPosition(nText1, rightText1);
                } else {
                    nowPos+=1;
                    mDataBinding.tvAnswer2.setBackgroundResource(R.drawable.shape_backgm_nohere);
                    mDataBinding.tvAnswer3.setBackgroundResource(R.drawable.shape_backgm_here);
                    mDataBinding.tvAnswer2.setText(rightText2);
                    setPosition(nText2, rightText2);
                }
                break;
            case 2:
                // Example: the slots hold X and B while the answer starts with A, B. This hint
                // writes A into slot 1 and nowPos stays 2; the next hint fills slot 3.
                if (!nText1.equals(rightText1)) {
                    mDataBinding.tvAnswer1.setText(rightText1);
                    setPosition(nText1,rightText1);
                } else if (!nText2.equals(rightText2)) {
                    mDataBinding.tvAnswer2.setText(rightText2);
                    setPosition(nText2,rightText2);
                } else {
                    nowPos+=1;
                    mDataBinding.tvAnswer3.setBackgroundResource(R.drawable.shape_backgm_nohere);
                    mDataBinding.tvAnswer4.setBackgroundResource(R.drawable.shape_backgm_here);
                    mDataBinding.tvAnswer3.setText(rightText3);
                    setPosition(nText3, rightText3);
                }
                break;
            case 3:
                if (!nText1.equals(rightText1)) {
                    mDataBinding.tvAnswer1.setText(rightText1);
                    setPosition(nText1, rightText1);
                } else if (!nText2.equals(rightText2)) {
                    mDataBinding.tvAnswer2.setText(rightText2);
                    setPosition(nText2, rightText2);
                } else if (!nText3.equals(rightText3)) {
                    mDataBinding.tvAnswer3.setText(rightText3);
                    setPosition(nText3, rightText3);
                } else {
                    // All three earlier slots match, so the last character is written and the
                    // check starts; nowPos is not advanced past 3.
                    mDataBinding.tvAnswer4.setBackgroundResource(R.drawable.shape_backgm_nohere);
                    mDataBinding.tvAnswer4.setText(rightText4);
                    setPosition(nText4, rightText4);
                    isRight();
                }
                break;
        }
    }

    private void setPosition(String oldT, String newT) {
        // Only the first option whose text equals oldT is deselected, so with a repeated character
        // just that first item changes.
        for (SelectableItem item : textAdapter.getValidData()) {
            if (item.text.equals(oldT)) {
                item.selected = false;
                break;
            }
        }
        // Likewise, only the first match of newT is selected; if newT is not among the options,
        // nothing is selected.
        for (SelectableItem item : textAdapter.getValidData()) {
            if (item.text.equals(newT)) {
                item.selected = true;
                break;
            }
        }
        // Uses a full refresh, since up to two items may have changed.
        textAdapter.notifyDataSetChanged();
    }

    public static void refreshData(GameActivity activity) {
        activity.getData();
    }

    @Override
    public void initData() {
        // Cleared first so that calling initData again does not duplicate entries.
        listAll.clear();
        List<DmBean> dmBeans = DmDataProvider.getDmBeans();
        for (DmBean db : dmBeans) {
            // There are four answer slots and getData reads characters 0 to 3, so names of any
            // other length are skipped.
            if (db.getNameChars().size() == 4) {
                listAll.add(db);
            }
        }
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this,1));
        mDataBinding.ivAnswer.setOnClickListener(this);
        // Five columns, so the 15 options from getData form three rows.
        mDataBinding.rvOptions.setLayoutManager(new GridLayoutManager(mContext, 5));
        textAdapter = new SelTextAdapter();
        mDataBinding.rvOptions.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Rapid repeated taps are dropped, so one press cannot trigger several hints.
        if(FastClickUtil.isFastClick()){return;}
        switch (v.getId()) {
            case R.id.ivAnswer:
                tipAnswer();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Options already used and taps made while a check is pending are ignored; the selected
        // flag limits each option to one use per level.
        if(textAdapter.getItem(position).selected || isRight){return;}
        if(FastClickUtil.isFastClick()){return;}
        textAdapter.getItem(position).selected = true;
        textAdapter.notifyItemChanged(position);
        // Unlike tipAnswer, this writes the chosen character to slot nowPos without any
        // correctness check.
        switch (nowPos){
            case 0:
                nowPos+=1;
                mDataBinding.tvAnswer1.setBackgroundResource(R.drawable.shape_backgm_nohere);
                mDataBinding.tvAnswer2.setBackgroundResource(R.drawable.shape_backgm_here);
                mDataBinding.tvAnswer1.setText(textAdapter.getItem(position).text);
                break;
            case 1:
                nowPos+=1;
                mDataBinding.tvAnswer2.setBackgroundResource(R.drawable.shape_backgm_nohere);
                mDataBinding.tvAnswer3.setBackgroundResource(R.drawable.shape_backgm_here);
                mDataBinding.tvAnswer2.setText(textAdapter.getItem(position).text);
                break;
            case 2:
                nowPos+=1;
                mDataBinding.tvAnswer3.setBackgroundResource(R.drawable.shape_backgm_nohere);
                mDataBinding.tvAnswer4.setBackgroundResource(R.drawable.shape_backgm_here);
                mDataBinding.tvAnswer3.setText(textAdapter.getItem(position).text);
                break;
            case 3:
                // Filling the last slot starts the delayed check whether or not the characters are
                // right.
                mDataBinding.tvAnswer4.setBackgroundResource(R.drawable.shape_backgm_nohere);
                mDataBinding.tvAnswer4.setText(textAdapter.getItem(position).text);
                isRight();
                break;
        }
    }
}
