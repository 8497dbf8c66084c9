/*
 * Builds a scrolling page of one header row, five fixed feature rows and one footer row, and
 * passes back, upload and download taps to a caller-set ItemClick listener. getItemViewType splits
 * positions into the three row kinds, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Content rows read the DetailBean list that the constructor fills
 * once. The footer shows the current UploadStatus and a stored last-upload time. setUploadFlag
 * redraws every row so the footer label follows the status.
 */
package com.vallelia.veryfitpro.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;

import java.util.ArrayList;
import java.util.List;

public class UpgradeSolmezaDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    private LayoutInflater mLayoutInflater;
    /**
     * Filled only by initData from the constructor and not changed afterwards, so the content
     * count stays at five entries.
     */
    private List<DetailBean> mList = new ArrayList<>();
    private ItemClick mItemClick;
    /**
     * Both counts are fixed at 1, and the position arithmetic in getItemViewType, onBindViewHolder
     * and getItemCount offsets by them.
     */
    private int mHeaderCount = 1;//头部View个数
    private int mBottomCount = 1;//底部View个数
    /**
     * Drives the footer upload label; the constructor starts it as STATUS_DEFAULT.
     */
    private UploadStatus uploadFlag;

    /**
     * Rebinds the whole list rather than just the footer, because notifyDataSetChanged invalidates
     * every row; the footer picks the matching label on its next bind.
     */
    public void setUploadFlag(UploadStatus uploadFlag) {
        this.uploadFlag = uploadFlag;
        notifyDataSetChanged();
    }

    public enum UploadStatus {
        STATUS_DEFAULT, //未上傳
        STATUS_UPLOADING,//上傳中
        STATUS_UPLOADED,//上傳成功
        STATUS_UPLOAD_FAILED//上傳失敗
    }


    /**
     * Each click lambda reads this field at tap time, so setting it after rows are bound still
     * takes effect; while it is null, taps do nothing.
     */
    public void setItemClick(ItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    public UpgradeSolmezaDetailAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        uploadFlag = UploadStatus.STATUS_DEFAULT;
        initData();
    }

    /**
     * Adds five entries in display order. Only the second and third set desRes2; the rest leave it
     * at 0, which onBindViewHolder treats as having no second paragraph.
     */
    private void initData() {
        DetailBean detailBean1 = new DetailBean();
        detailBean1.imageRes = R.drawable.upgrade_veryfity_detail_2;
        detailBean1.titleRes = R.string.update_detail_title_1;
        detailBean1.desRes = R.string.update_detail_des_1;
        mList.add(detailBean1);

        DetailBean detailBean2 = new DetailBean();
        detailBean2.imageRes = R.drawable.upgrade_veryfity_detail_3;
        detailBean2.titleRes = R.string.update_detail_title_2;
        detailBean2.desRes = R.string.update_detail_des_2;
        detailBean2.desRes2 = R.string.update_detail_des_2_1;
        mList.add(detailBean2);

        DetailBean detailBean3 = new DetailBean();
        detailBean3.imageRes = R.drawable.upgrade_veryfity_detail_4;
        detailBean3.titleRes = R.string.update_detail_title_3;
        detailBean3.desRes = R.string.update_detail_des_3;
        detailBean3.desRes2 = R.string.update_detail_des_3_1;
        mList.add(detailBean3);

        DetailBean detailBean4 = new DetailBean();
        detailBean4.imageRes = R.drawable.upgrade_veryfity_detail_5;
        detailBean4.titleRes = R.string.update_detail_title_4;
        detailBean4.desRes = R.string.update_detail_des_4;
        mList.add(detailBean4);

        DetailBean detailBean5 = new DetailBean();
        detailBean5.imageRes = R.drawable.upgrade_veryfity_detail_6;
        detailBean5.titleRes = R.string.update_detail_title_5;
        detailBean5.desRes = R.string.update_detail_des_5;
        mList.add(detailBean5);
    }

    public int getContentItemCount() {
        return mList.size();
    }

    /**
     * 判断当前item是否是HeadView
     */
    public boolean isHeaderView(int position) {
        // With one header, only position 0 counts as a header.
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        // With one header and five items, the footer starts at position 6, the last of the seven
        // rows.
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same tests as isHeaderView and isBottomView. For example, position 0 maps to
        // HEADER, positions 1 to 5 to CONTENT, and position 6 to BOTTOM.
        int contentItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + contentItemCount)) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.activity_update_solmeza_detail_header_layout, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.activity_update_solmeza_detail_item_layout, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.activity_update_solmeza_detail_footer_layout, parent, false));
        } else {
            // getItemViewType only ever returns the three constants, so this adapter never reaches
            // this branch through its own view types.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).backImageView.setOnClickListener((v) -> {
                if (mItemClick != null) {
                    mItemClick.onBack();
                }
            });
        } else if (holder instanceof ContentViewHolder) {
            // Removes the header offset to index mList: adapter position 3 gives index 2, the
            // third entry. The range check skips binding for any position outside the list.
            int pos = position - mHeaderCount;
            if (pos >= 0 && pos < mList.size()) {
                ((ContentViewHolder) holder).titleTv.setText(mList.get(pos).titleRes);
                ((ContentViewHolder) holder).desTv.setText(mList.get(pos).desRes);
                // A zero desRes2 marks a missing second paragraph. Setting GONE in the other
                // branch matters when a recycled holder previously showed one.
                if (mList.get(pos).desRes2 != 0) {
                    ((ContentViewHolder) holder).desTv2.setText(mList.get(pos).desRes2);
                    ((ContentViewHolder) holder).desTv2.setVisibility(View.VISIBLE);
                } else {
                    ((ContentViewHolder) holder).desTv2.setVisibility(View.GONE);
                }
                ((ContentViewHolder) holder).bgImg.setImageResource(mList.get(pos).imageRes);
            }
        } else if (holder instanceof BottomViewHolder) {
            ((BottomViewHolder) holder).downLoadTv.setOnClickListener((v) -> {
                if (mItemClick != null) {
                    mItemClick.onDownload();
                }
            });
            // If uploadFlag is null, no branch matches and the label keeps the text it last held.
            if (uploadFlag == UploadStatus.STATUS_DEFAULT) {
                ((BottomViewHolder) holder).uploadTv.setText(R.string.invite_use_upload);
            } else if (uploadFlag == UploadStatus.STATUS_UPLOADING) {
                ((BottomViewHolder) holder).uploadTv.setText(R.string.invite_use_uploading);
            } else if (uploadFlag == UploadStatus.STATUS_UPLOADED) {
                ((BottomViewHolder) holder).uploadTv.setText(R.string.invite_use_uploaded);
            } else if (uploadFlag == UploadStatus.STATUS_UPLOAD_FAILED) {
                ((BottomViewHolder) holder).uploadTv.setText(R.string.invite_use_upload_fail);
            }
            ((BottomViewHolder) holder).uploadTv.setOnClickListener((v) -> {
                if (mItemClick != null) {
                    mItemClick.onUpload();
                }
            });

            // The cast needs a long to come back; a value of 0 is treated as no recorded upload,
            // so no date is formatted.
            long lastestUploadTime = (long) SPUtils.get("lastestUploadTime", 0L);
            String lastestUploadTimeStr = "";
            if (lastestUploadTime != 0) {
                // The pattern puts 12-hour hh together with the a marker, so both appear in the
                // text.
                lastestUploadTimeStr = DateUtil.format(lastestUploadTime, "yyyy/MM/dd hh:mm a");
            }
            // An empty string is set explicitly so that a recycled footer does not keep an earlier
            // date.
            if (!TextUtils.isEmpty(lastestUploadTimeStr)) {
                ((BottomViewHolder) holder).lastestUploadTimeTv.setText(IdoApp.getString(R.string.last_upload_date) + ":" + lastestUploadTimeStr);
            } else {
                ((BottomViewHolder) holder).lastestUploadTimeTv.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // With the current data this is 1 + 5 + 1 = 7 rows.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    /**
     * Each holder looks up its views once at creation, so binding only sets text, images and
     * listeners.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView backImageView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            backImageView = itemView.findViewById(R.id.backImg);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTv;
        private TextView desTv;
        private TextView desTv2;
        private ImageView bgImg;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            desTv = itemView.findViewById(R.id.desTv);
            desTv2 = itemView.findViewById(R.id.desTv2);
            bgImg = itemView.findViewById(R.id.bgImage);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private TextView uploadTv;
        private TextView lastestUploadTimeTv;
        private TextView downLoadTv;
        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            uploadTv = itemView.findViewById(R.id.uploadTv);
            lastestUploadTimeTv = itemView.findViewById(R.id.lastestUploadTimeTv);
            downLoadTv = itemView.findViewById(R.id.downloadTv);
        }
    }

    /**
     * Each callback fires only from a tap on the header back image or on one of the two footer
     * text views.
     */
    public interface ItemClick {
        //点击返回
        void onBack();

        //点击上传
        void onUpload();

        //点击下载
        void onDownload();
    }

    /**
     * Holds drawable and string resource ids for one content row; desRes2 uses 0 to mean absent.
     */
    public class DetailBean {
        public int imageRes;
        public int titleRes;
        public int desRes;
        public int desRes2;
    }
}
