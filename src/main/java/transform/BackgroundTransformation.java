package transform;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * The blurred backdrop behind a banner: the library's blur at a fixed radius, sampled down by 3.
 */
public class BackgroundTransformation extends BlurTransformation {
    public BackgroundTransformation() {
        super(25, 3);
    }
}
