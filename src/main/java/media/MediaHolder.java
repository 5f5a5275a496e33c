package media;

import app.ads.AdCallbackHolder;

import com.stark.picselect.activity.PictureSelectActivity;

import flc.ast.activity.MemoActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * The media permission callback of MemoActivity: once granted it opens the picker, and the
 * chosen pictures go to the screen's image strip.
 */
public class MediaHolder implements StkPermissionHelper.ACallback {
    public final MemoActivity activity;

    public MediaHolder(MemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        PictureSelectActivity.start(activity, list -> new AdCallbackHolder(this, 0).addPickedMedia(list));
    }
}
