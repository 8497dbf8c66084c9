/*
 * Reuses RecommendGameActivity's screen for past games. It supplies its own title, hides the
 * tv_pre_game text, returns 2 from getStatus and false from setTail, and ignores clicks.
 */
package com.vallelia.veryfitpro.module.me.game;

import android.view.View;
import android.widget.TextView;

import com.vallelia.veryfitpro.R;

public class PastGameActivity extends RecommendGameActivity {

    @Override
    protected String getBarTitle() {
        return getString(R.string.post_game);
    }

    @Override
    public void initData() {
        // super.initData runs first so the inherited layout is set up before tv_pre_game is
        // hidden.
        super.initData();
        setTextViewVisibility(false);
    }

    @Override
    public RecommendGamePresenter autoCreatePresenter() {
        return new RecommendGamePresenter();
    }

    /**
     * The empty override replaces the parent's click handling, so clicks on this screen do
     * nothing.
     */
    @Override
    public void onClick(View v) {

    }

    private void setTextViewVisibility(boolean flag) {
        TextView tv_top = findViewById(R.id.tv_pre_game);
        if (flag) {
            tv_top.setVisibility(View.VISIBLE);
        } else {
            tv_top.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean setTail() {
        return false;
    }

    @Override
    protected int getStatus() {
        return 2;
    }
}
