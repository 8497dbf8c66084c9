/*
 * Shows a medal-sharing dialog with the user's avatar and name, a count of medals obtained, and a
 * three-column grid of medal cells, plus a Next button. newInstance packs every value into the
 * fragment's arguments Bundle. onActivityCreated reads the arguments back and binds them to views
 * looked up from the dialog. The Next button calls the listener registered through setListener.
 * The dialog must be created with newInstance, because initMyData reads getArguments() without
 * checking it for null. The listener must be set before Next is pressed, or the click does
 * nothing.
 */
package com.vallelia.veryfitpro.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.id.app.comm.lib.dialog.BaseDialogFragment;
import com.id.app.comm.lib.log.LogUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.MyRewardBean;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewAdapter;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewHolder;
import com.vallelia.veryfitpro.util.GlideHelper;

import java.io.Serializable;
import java.util.List;

public class MedalShareNextDialog extends BaseDialogFragment {

    /**
     * Values travel in the arguments Bundle, which Android keeps when it re-creates the fragment,
     * unlike plain fields.
     */
    public static MedalShareNextDialog newInstance(List<MyRewardBean.ListData> list, String awardTitle, String awardDate, String metaUrl, String headPortrait, String userName) {
        MedalShareNextDialog dialogFragment = new MedalShareNextDialog();
        // 1: no-title dialog style
        dialogFragment.setStyle(1, R.style.dialog_translate);
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException if the runtime List implementation is not
        // Serializable; an ArrayList works.
        bundle.putSerializable(LIST_KEY, (Serializable) list);
        bundle.putString(AWARD_TITLE,awardTitle);
        bundle.putString(AWARD_DATE,awardDate);
        bundle.putString(META_URL,metaUrl);
        bundle.putString(HEAD_SCIPTURE_URL,headPortrait);
        bundle.putString(USER_NAME,userName);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Keys shared by newInstance and initMyData; renaming one side only would make the read return
     * null.
     */
    private static final String LIST_KEY = "list";
    private static final String USER_NAME = "user_name";
    private static final String HEAD_SCIPTURE_URL = "head_sculpture_url";
    private static final String AWARD_TITLE = "award_title";
    private static final String AWARD_DATE = "award_date";
    private static final String META_URL = "meta_url";
    private List<MyRewardBean.ListData> mlist;
    private String mAwardTitle;
    private String mAwardDate;
    private String mHeadSculptureUrl;
    private String mMetalUrl;
    private String mUserNmae;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initMyData();
    }

    private void initMyData() {
        Bundle bundle = getArguments();
        // Unchecked cast of the list written by newInstance; getArguments() is null for an
        // instance not made by newInstance, and this line would then throw.
        mlist =  (List<MyRewardBean.ListData>) bundle.getSerializable(LIST_KEY);
        mAwardTitle = bundle.getString(AWARD_TITLE);
        mAwardDate= bundle.getString(AWARD_DATE);
        mMetalUrl = bundle.getString(META_URL);
        mHeadSculptureUrl = bundle.getString(HEAD_SCIPTURE_URL);
        mUserNmae = bundle.getString(USER_NAME);
        LogUtil.d("getActivity" + getDialog());
        ImageView headSculptureIcon = (ImageView) getDialog().findViewById(R.id.head_sculpture_icon);
        TextView tvUserName = (TextView) getDialog().findViewById(R.id.tv_user_name);
        TextView tvObtainedMedal = (TextView) getDialog().findViewById(R.id.tv_obtained_medal);
        TextView btnNext = (TextView) getDialog().findViewById(R.id.bt_next);
        RecyclerView recyclerView = (RecyclerView) getDialog().findViewById(R.id.rv_reward);

        // Three columns: with five medals the grid shows rows of three and two.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));

        tvUserName.setText(mUserNmae);
        // The medal count is the list size inserted into the obtained_medal format; for example,
        // seven items fill in "7". A null list would throw here.
        tvObtainedMedal.setText(String.format(getActivity().getString(R.string.obtained_medal),String.valueOf(mlist.size())));


        // default_header is the image used while loading or when the avatar URL cannot be loaded.
        GlideHelper.load(getActivity(),mHeadSculptureUrl,R.drawable.default_header,headSculptureIcon);
        recyclerView.setAdapter(new CommonRecyclerViewAdapter<MyRewardBean.ListData>(getActivity(), R.layout.layout_reward_item,mlist) {

            @Override
            protected void convert(CommonRecyclerViewHolder holder, MyRewardBean.ListData s, int position) {
                // Every cell is filled from the dialog-wide title, date and medal URL passed to
                // newInstance.
                holder.setText(R.id.tv_medal_title,mAwardTitle);
                holder.setText(R.id.tv_obtained_medal_time,mAwardDate);
                GlideHelper.load(MedalShareNextDialog.this.getActivity(),mMetalUrl,R.drawable.icon_empty,R.drawable.icon_empty,(ImageView) holder.getView(R.id.img_medal));
            }
        });


        // The click is forwarded only when a listener was registered; dismissing the dialog is
        // left to that listener.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is only set through setListener and is not restored when the fragment
                // is re-created, so it may be null here.
                if (listener != null) {
                    listener.Continue();
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        // The layout BaseDialogFragment inflates for this dialog; it must contain every view id
        // looked up in initMyData.
        return R.layout.share_medal_dialog;
    }

    private IContinueClickListener listener;

    public void setListener(IContinueClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to react to Next.
     */
    public interface  IContinueClickListener {
        void Continue();
    }
}
