/*
 * Exercises the level grid in GameFragment and the name-guessing play in GameActivity. Progress
 * lives in two places: the static GameActivity.level chosen for play, and the saved "GAME_LEVEL"
 * index of the highest open level. reset zeroes both, plus FastClickUtil's last-click time, so
 * each test starts on level one with clicks allowed. Taps go through tap, answers are entered by
 * pick from the options adapter, and results are read from the four answer boxes after the
 * one-second check delay.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import flc.ast.activity.GameActivity;
import flc.ast.fragment.GameFragment;
import model.SelectableItem;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

/** The Game tab: levels, and guessing a level's name in GameActivity. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can pause and resume the host and read the activity it started.
     */
    private ActivityController<FragmentActivity> host;
    private GameFragment frag;

    @Before
    public void reset() {
        GameActivity.level = 0;
        SPUtil.putInt(app, "GAME_LEVEL", 0);
        // FastClickUtil keeps its last click time in a static field. Clearing it keeps a tap from
        // an earlier test from blocking the first tap here.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "last", 0L);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A tap past FastClickUtil's window. */
    private static void tap(View v) {
        // 600 ms of looper time puts this tap past the fast-click window of the previous one.
        // idle(0) then runs whatever the click posted.
        idle(600);
        v.performClick();
        idle(0);
    }

    private static View cell(RecyclerView rv, int pos) {
        // Only bound positions have a view holder, so pos must be on screen.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private int color(Drawable d) {
        // Backgrounds are compared by their solid colour, because each inflated drawable is a
        // separate instance.
        return ((GradientDrawable) d).getColor().getDefaultColor();
    }

    private boolean looks(View v, int res) {
        return color(v.getBackground()) == color(app.getDrawable(res));
    }

    private RecyclerView levels() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        frag = new GameFragment();
        // commitNow attaches the fragment synchronously, so its binding and adapter exist when the
        // list is returned.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
        idle(0);
        return frag.mDataBinding.rvLevel;
    }

    private GameActivity game() {
        return Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    private static List<SelectableItem> options(GameActivity a) {
        return GameActivity.getTextAdapter(a).getData();
    }

    /** Taps the first option showing ch that is not picked yet (else the first showing ch); returns its position. */
    private static int pick(GameActivity a, String ch) {
        int at = -1;
        // A later match replaces at only while the current match is already selected. Example: "a"
        // at 2 (picked) and at 9 gives at = 9. If no option shows ch, at stays -1 and cell fails.
        for (int i = 0; i < options(a).size(); i++) if (options(a).get(i).text.equals(ch) && (at < 0 || options(a).get(at).selected)) at = i;
        tap(cell(a.mDataBinding.rvOptions, at));
        return at;
    }

    private static String boxes(GameActivity a) {
        // Empty boxes add nothing, so a cleared board reads "".
        return "" + a.mDataBinding.tvAnswer1.getText() + a.mDataBinding.tvAnswer2.getText() + a.mDataBinding.tvAnswer3.getText() + a.mDataBinding.tvAnswer4.getText();
    }

    @Test
    public void playingLevelOneOpensLevelTwoAndSavesProgress() {
        RecyclerView rv = levels();
        assertEquals(12, rv.getAdapter().getItemCount());
        tap(cell(rv, 0));
        GameActivity a = Robolectric.buildActivity(GameActivity.class, shadowOf(host.get()).getNextStartedActivity()).setup().get();
        assertEquals("1", a.mDataBinding.tvLevel.getText().toString());
        assertEquals(15, options(a).size());
        String name = GameActivity.getRightAnswer(a);
        // split("") gives one string per character, so the name is entered one character at a
        // time.
        for (String ch : name.split("")) pick(a, ch);
        assertEquals(name, boxes(a));
        // One second after the right answer, the screen moves to level two, clears the boxes and
        // saves 1.
        idle(1000);
        assertEquals("2", a.mDataBinding.tvLevel.getText().toString());
        assertEquals("", boxes(a));
        assertEquals(1, SPUtil.getInt(app, "GAME_LEVEL", 0));

        a.finish();
        // Pausing and resuming the host refreshes the grid, so level two shows as open.
        host.pause().resume();
        idle(0);
        assertTrue(looks(cell(rv, 1), R.drawable.shape_level_open));
        tap(cell(rv, 1));
        assertEquals(1, GameActivity.level);
        assertNotNull(shadowOf(host.get()).getNextStartedActivity());
    }

    @Test
    public void aWrongAnswerClearsTheBoxesAndPicks() {
        GameActivity a = game();
        String[] ch = GameActivity.getRightAnswer(a).split("");
        // ch[1] belongs in the second box but lands in the first. The first box then looks filled
        // and the second looks current.
        int o = pick(a, ch[1]);
        assertTrue(looks(cell(a.mDataBinding.rvOptions, o), R.drawable.shape_option_picked));
        assertTrue(looks(a.mDataBinding.tvAnswer1, R.drawable.shape_backgm_nohere) && looks(a.mDataBinding.tvAnswer2, R.drawable.shape_backgm_here));
        // Picking the same character again still leaves only one box filled.
        pick(a, ch[1]);
        assertEquals(ch[1], boxes(a));
        pick(a, ch[0]);
        pick(a, ch[2]);
        pick(a, ch[3]);
        // A full wrong answer is checked after one second: boxes and picks clear, the level stays
        // at one, and the first box is current again.
        idle(1000);
        assertEquals("", boxes(a));
        assertTrue(looks(a.mDataBinding.tvAnswer1, R.drawable.shape_backgm_here) && looks(a.mDataBinding.tvAnswer4, R.drawable.shape_backgm_nohere));
        for (SelectableItem s : options(a)) assertFalse(s.selected);
        assertEquals("1", a.mDataBinding.tvLevel.getText().toString());
        pick(a, ch[0]);
        assertEquals(ch[0], a.mDataBinding.tvAnswer1.getText().toString());
        pick(a, ch[1]);
        pick(a, ch[2]);
        // Fills the fourth box with a character that is not in the name.
        for (SelectableItem s : options(a)) if (!GameActivity.getRightAnswer(a).contains(s.text)) { pick(a, s.text); break; }
        // a hint while the wrong answer's check waits changes nothing
        tap(a.mDataBinding.ivAnswer);
        idle(1000);
        assertEquals("", boxes(a));
        assertEquals("1", a.mDataBinding.tvLevel.getText().toString());
    }

    @Test
    public void aHintCorrectsAWrongEarlierBoxBeforeRevealingTheNext() {
        GameActivity a = game();
        String[] ch = GameActivity.getRightAnswer(a).split("");
        int wrong = pick(a, ch[1]);
        // The hint replaces the wrong first box with the right first character and frees the
        // option that had filled it.
        tap(a.mDataBinding.ivAnswer);
        assertEquals(ch[0], boxes(a));
        assertFalse(options(a).get(wrong).selected);
        tap(a.mDataBinding.ivAnswer);
        assertEquals(ch[0] + ch[1], boxes(a));
        tap(a.mDataBinding.ivAnswer);
        tap(a.mDataBinding.ivAnswer);
        // Two more hints complete all four characters, and the level advances as it would after a
        // typed answer.
        idle(1000);
        assertEquals("2", a.mDataBinding.tvLevel.getText().toString());
    }

    @Test
    public void fiveLevelColumnsAndAllFifteenOptionsFitTheDefaultScreen() {
        RecyclerView rv = levels();
        // The fifth level cell ends inside the list's padding, so five columns fit the width.
        assertTrue(cell(rv, 4).getRight() <= rv.getWidth() - rv.getPaddingRight());
        GameActivity a = game();
        int[] at = new int[2];
        cell(a.mDataBinding.rvOptions, 14).getLocationInWindow(at);
        // The bottom of the last option lies within the window's decor view.
        assertTrue(at[1] + cell(a.mDataBinding.rvOptions, 14).getHeight() <= a.getWindow().getDecorView().getHeight());
    }

    @Test
    public void aTapOnALockedLevelDoesNothing() {
        // With 2 saved, levels 0 to 2 are open and level 3 is locked.
        SPUtil.putInt(app, "GAME_LEVEL", 2);
        RecyclerView rv = levels();
        assertTrue(looks(cell(rv, 2), R.drawable.shape_level_open) && looks(cell(rv, 3), R.drawable.shape_level_locked));
        tap(cell(rv, 3));
        assertNull(shadowOf(host.get()).getNextStartedActivity());
        assertEquals(0, GameActivity.level);
    }

    @Test
    public void theLastLevelWithARepeatedCharacterCongratulatesAndStays() {
        GameActivity.level = 11;
        SPUtil.putInt(app, "GAME_LEVEL", 11);
        GameActivity a = game();
        String name = GameActivity.getRightAnswer(a);
        // The name has four characters but only three distinct ones, so pick has to choose the
        // unpicked copy of the repeated character.
        assertEquals("the data's last level repeats a character", 3, name.chars().distinct().count());
        for (String ch : name.split("")) pick(a, ch);
        idle(1000);
        // Clearing the last level shows the congratulation toast instead of advancing. The level
        // text reads "12", the boxes keep the name and the level index stays 11.
        assertEquals(app.getString(R.string.string_congratulate_txt), CameraTest.toast());
        assertEquals("12", a.mDataBinding.tvLevel.getText().toString());
        assertEquals(name, boxes(a));
        assertEquals(11, GameActivity.level);
    }
}
