/*
 * Lets the user turn music control on or off and pick a player app, and sends the change only when
 * the title bar's right action succeeds. initData loads the player list, the selected player and
 * the saved switch state, then sets up the adapter and listeners. The switch and row clicks change
 * only this screen's fields and the helper's notice flag. On success, the confirm action starts or
 * exits music, saves the chosen player to ProSpDeviceManager and finishes with RESULT_OK. onResume
 * highlights the saved player, or falls back to the first entry.
 */
package com.vallelia.veryfitpro.module.device;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.vallelia.ble.LocalDataManager;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.data.database.bean.MusicPlayData;
import com.vallelia.veryfitpro.module.device.adapter.MusicControlAdapter;

import java.util.List;

public class MusicControlActivity extends BaseActivity {

    @BindView(R.id.music_play_lv)
    ListView musicPlayLv;
    @BindView(R.id.music_play_switch_ctb)
    CustomToggleButton musicPlaySwitchCtb;
    @BindView(R.id.select_play_tv)
    TextView selectPlayTv;

    /**
     * Switch state as shown on screen; the device receives it only when the confirm action runs.
     */
    private boolean isOpenMusic;

    private MusicPlayData musicPlayData;
    private MusicControlHelper musicControlHelper;
    private List<MusicPlayData> musicPlayDataList;
    private MusicControlAdapter adapter;


    @Override
    public int getLayoutResID() {
        return R.layout.activity_music_control;
    }

    @Override
    public void initData() {
        // Created first because the title bar listener and the loading calls below all go through
        // this helper.
        musicControlHelper = new MusicControlHelper(mActivity, musicPlaySwitchCtb);
        commonTitleBarHelper.initLayout(1);

        commonTitleBarHelper.setTitle(R.string.music_control).setRightAnimation(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                musicControlHelper.setMusicOnoff(isOpenMusic, new IDeviceSetView() {
                    @Override
                    public void success(Object data) {
                        // The reply can arrive after the user has left the screen; this check
                        // stops a finishing activity from showing a toast and calling finish
                        // again.
                        if(isFinishing()){
                            return;
                        }
                        if (isOpenMusic) {
                            musicControlHelper.startMusic();
                            // The player is saved only after the device accepts the change, so
                            // tapping a row and backing out leaves the stored choice as it was.
                            ProSpDeviceManager.setMusicPlayPackageName(musicPlayData.packageName);
                            ProSpDeviceManager.setMusicPlayType(musicPlayData.playName);
                        } else {
                            musicControlHelper.exitMusic();
                        }
                        showToast(R.string.set_success);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void error(Exception e) {
                        showToast(R.string.set_fail);
                    }
                });
            }
        }, true, true);

        musicPlayDataList = musicControlHelper.getMusicPlayLists();
        musicPlayData = MusicControlHelper.getSelectedMusic();
        isOpenMusic = LocalDataManager.getMusicSwitch();

        musicPlaySwitchCtb.setSwitchState(isOpenMusic);

        // When the switch is off, the list is hidden and the label shows the no-setting text. When
        // it is on, the list keeps its layout visibility and the label names the selected player.
        if (isOpenMusic) {
            selectMusicPlay();
        } else {
            musicPlayLv.setVisibility(View.GONE);
            selectPlayTv.setText(getString(R.string.music_player, getString(R.string.nosetting)));
        }
        // Built after the list is loaded; onResume relies on both the adapter and
        // musicPlayDataList being set here.
        adapter = new MusicControlAdapter(mActivity, musicPlayDataList);
        musicPlayLv.setAdapter(adapter);
        initEvent();
    }

    private void initEvent() {
        musicPlaySwitchCtb.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {
            @Override
            public void onSwitched(boolean isOn) {
                // Only local state and the helper's notice flag change here; the device is not
                // told until the confirm action.
                MusicControlActivity.this.isOpenMusic = isOn;
                musicControlHelper.setNoticeMusicPlay(isOpenMusic);
                setMusicState(isOn);
            }
        });

        musicPlayLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap updates the label and the highlighted row but does not write to
                // ProSpDeviceManager.
                musicPlayData = (MusicPlayData) adapter.getItem(position);
                selectMusicPlay();
                adapter.setSelectItem(position);
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Highlights the first entry whose package equals the saved one, then returns early
        // without writing anything back. Example: if the saved package matches index 2, row 2 is
        // selected.
        if (!ProSpDeviceManager.getMusicPlayPackageName().equals("")) {
            for (int i = 0; i < musicPlayDataList.size(); i++) {
                if (musicPlayDataList.get(i).getPackageName().equals(ProSpDeviceManager.getMusicPlayPackageName())) {
                    adapter.setSelectItem(i);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        // Reached when no package is saved or the saved one is not in the list. Row 0 is then
        // highlighted, and its name and package overwrite the saved choice.
        adapter.setSelectItem(0);
        adapter.notifyDataSetChanged();
        ProSpDeviceManager.setMusicPlayType(musicPlayDataList.get(0).getPlayName());
        ProSpDeviceManager.setMusicPlayPackageName(musicPlayDataList.get(0).getPackageName());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setMusicState(boolean isOpen) {
        if (isOpen) {
            selectMusicPlay();
            musicPlayLv.setVisibility(View.VISIBLE);
        } else {
            musicPlayLv.setVisibility(View.GONE);
            selectPlayTv.setText(getString(R.string.music_player, getString(R.string.nosetting)));
        }
    }


    private void selectMusicPlay() {
        // Example: a player named X fills the music_player text with X. A null selection or an
        // empty name fills it with the no-setting string instead.
        if (musicPlayData == null || TextUtils.isEmpty(musicPlayData.playName)) {
            selectPlayTv.setText(getString(R.string.music_player, getString(R.string.nosetting)));
        } else {
            selectPlayTv.setText(getString(R.string.music_player, musicPlayData.playName));
        }
    }
}
