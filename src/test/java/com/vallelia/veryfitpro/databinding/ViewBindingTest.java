/*
 * Checks two kinds of generated view lookup: the view binding class for the privacy dialog layout,
 * and a Kotlin synthetic accessor that GameServiceActivity uses. Each test compares, by identity,
 * the view the binding or accessor returns with what findViewById finds on the same root.
 */
package com.vallelia.veryfitpro.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.sport.GameServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlinx.android.synthetic.main.activity_game_manager_layout.ActivityGameManagerLayoutKtKt;

/** The generated view lookups find the views of the layouts they name. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {

    @Test
    public void aViewBindingInflatesItsLayoutAndFindsItsViews() {
        PrivacyDialogBinding binding = PrivacyDialogBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        View root = binding.getRoot();
        // assertSame, not assertEquals, proves the binding holds the very views of its inflated
        // tree.
        assertSame(root.findViewById(R.id.tips_confirm_btn), binding.tipsConfirmBtn);
        assertSame(root.findViewById(R.id.tips_upgrade_message_tv), binding.tipsUpgradeMessageTv);
        // bind on an existing root gives a binding that points at the same views as the one that
        // inflated the root.
        assertSame(binding.tipsCancelBtn, PrivacyDialogBinding.bind(root).tipsCancelBtn);
    }

    @Test
    public void anAccessorFindsAViewOnTheScreenThatUsesIt() {
        Intent event = new Intent(RuntimeEnvironment.getApplication(), GameServiceActivity.class).putExtra("competeId", 7);
        // setup takes the activity through creation to a resumed, visible state, so its layout is
        // in place before the lookup.
        GameServiceActivity game = Robolectric.buildActivity(GameServiceActivity.class, event).setup().get();
        View page = game.findViewById(R.id.wv_h5);
        assertNotNull(page);
        assertSame(page, ActivityGameManagerLayoutKtKt.getWv_h5(game));
        // a second read comes from the screen's cache
        assertSame(page, ActivityGameManagerLayoutKtKt.getWv_h5(game));
    }
}
