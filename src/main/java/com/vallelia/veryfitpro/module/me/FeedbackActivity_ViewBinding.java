/*
 * Binds FeedbackActivity's seven annotated view fields and clears them again. The one-argument
 * constructor searches the activity window's decor view, and the two-argument one resolves each id
 * under the given root.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        // Each description names the field in the error raised when the view is absent or of
        // another type.
        target.mTvFeedType = Utils.findRequiredViewAsType(source, R.id.tv_feed_type, "field 'mTvFeedType'", TextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_feed_content, "field 'mEtContent'", EditText.class);
        target.mTvContentLen = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'mTvContentLen'", TextView.class);
        target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
        target.mTvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'mTvImgCount'", TextView.class);
        target.mRvImgContainer = Utils.findRequiredViewAsType(source, R.id.rv_feed_img_container, "field 'mRvImgContainer'", RecyclerView.class);
        target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'mTvCheck'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // Clearing target first makes a second unbind throw, so the bindings can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvFeedType = null;
        target.mEtContent = null;
        target.mTvContentLen = null;
        target.mEtEmail = null;
        target.mTvImgCount = null;
        target.mRvImgContainer = null;
        target.mTvCheck = null;
    }
}
