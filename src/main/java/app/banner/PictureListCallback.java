/*
 * Passes a picture list result to one of the two list adapters of PictureFragment, chosen by the
 * kind fixed at construction.
 */
package app.banner;

import callback.LoadMoreListener;
import flc.ast.fragment.PictureFragment;

import java.util.List;

public final class PictureListCallback implements LoadMoreListener {
    public final int kind;
    public final PictureFragment fragment;

    public PictureListCallback(PictureFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean isSuccess, String msg, Object data) {
        // kind 0 fills the first picture list, any other value the second one
        switch (kind) {
            case 0: {
                List list = (List) data;
                // A failed, null or empty result leaves the adapter's current list in place, so
                // the items already shown stay on screen.
                if (isSuccess && list != null && list.size() > 0) {
                    PictureFragment.getPicture1Adapter(fragment).setList(list);
                }
                break;
            }
            default: {
                List list = (List) data;
                // Any kind other than 0, whether 1, 7 or negative, lands here and fills the second
                // adapter.
                if (isSuccess && list != null && list.size() > 0) {
                    PictureFragment.getPicture2Adapter(fragment).setList(list);
                }
                break;
            }
        }
    }
}
