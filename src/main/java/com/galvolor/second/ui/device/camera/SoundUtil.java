/*
 * Loads one raw sound clip into a SoundPool when constructed and plays it on request, scaled to
 * the current volume of the system stream; destory releases the pool.
 */
package com.galvolor.second.ui.device.camera;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.galvolor.second.R;

public class SoundUtil {
    private SoundPool spl = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);//第一个参数为同时播放数据流的最大个数，第二数据流类型，第三为声音质量
    private int musicId;
    private Context context;
    public SoundUtil(Context context) {
        // SoundPool loads asynchronously, so a play call made right after construction may be
        // silent until loading finishes.
        musicId = spl.load(context, R.raw.shot, 1);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void play(){
        // A musicId of 0 means the load did not return a usable sound id.
        if (spl != null && musicId != 0 && context != null){
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            float audioMaxVolume = am.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);//返回当前AudioManager对象的最大音量值
            float volumeCurrent = am.getStreamVolume(AudioManager.STREAM_SYSTEM);
            // Float division keeps the ratio fractional: a current level of 5 out of a maximum of
            // 7 gives about 0.71, used for both channels.
            float volume = volumeCurrent / audioMaxVolume;
            //参数依次为声音id、左声道音量、右声道音量、优先级、循环次数、播放速率（1为正常速率）
            spl.play(musicId, volume, volume, 0, 0, 1);
        }
    }
    public void destory(){
        if (spl != null) {
            spl.release();
        }
    }
}
