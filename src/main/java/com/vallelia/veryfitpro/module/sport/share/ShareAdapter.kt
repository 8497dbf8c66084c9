/*
 * Binds the presenter's list to a row of share buttons. The first position is drawn as a save item
 * and the last as a more item, both from app resources. Every position in between shows the label
 * and icon of its ResolveInfo. Each button stores its position in the view tag, so the one shared
 * click listener can tell which entry was tapped. The outer items get a wider margin on their
 * outer side.
 */
package com.vallelia.veryfitpro.module.sport.share

import android.content.Context
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.vallelia.veryfitpro.R

class ShareAdapter(val mContext: Context, val mAppList: List<ResolveInfo>,
                   val mClickListener: View.OnClickListener): RecyclerView.Adapter<ShareViewHolder>() {

    private val mLayoutInflater = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        // Inflating with a null parent means the layout params on the root of the XML are not
        // applied to the item view.
        val inflate = mLayoutInflater.inflate(R.layout.item_sport_share_layout, null)
        return ShareViewHolder(inflate)
    }

    override fun getItemCount() = mAppList.size

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        // The cast assumes that the parent of lay_content is a LinearLayout; when it has no params
        // yet, wrap_content params are created.
        var laParams = holder.mLayContent.layoutParams as LinearLayout.LayoutParams?
        if (laParams == null){
            laParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // With a list of one item, position 0 takes this branch and the last-item branch is never
        // reached; the presenter always supplies at least two items.
        if (position == 0){
            holder.mTvAppName.text = holder.itemView.resources.getString(R.string.key_93)
            holder.mImgAppIcon.setImageResource(R.drawable.sport_share_download)
            laParams.marginStart = holder.itemView.resources.getDimensionPixelSize(R.dimen.sw_dp_24)
            laParams.marginEnd = holder.itemView.resources.getDimensionPixelSize(R.dimen.sw_dp_10)
        }else if (position == itemCount - 1){
            holder.mTvAppName.text = holder.itemView.resources.getString(R.string.more)
            holder.mImgAppIcon.setImageResource(R.drawable.sport_share_more)
            laParams.marginStart = holder.itemView.resources.getDimensionPixelSize(R.dimen.sw_dp_10)
            laParams.marginEnd = holder.itemView.resources.getDimensionPixelSize(R.dimen.sw_dp_24)
        }else{
            // Label and icon are loaded from the package manager on the main thread on every bind.
            val resolveInfo = mAppList[position]
            holder.mTvAppName.text = resolveInfo.loadLabel(mContext.packageManager)
            holder.mImgAppIcon.setImageDrawable(resolveInfo.loadIcon(mContext.packageManager))
            laParams.marginStart = holder.itemView.resources.getDimensionPixelSize(R.dimen.sw_dp_10)
            laParams.marginEnd = holder.itemView.resources.getDimensionPixelSize(R.dimen.sw_dp_10)
        }
        // The params are assigned again so that the margins take effect, including when a new
        // params object was created above.
        holder.mLayContent.layoutParams = laParams
        // The click listener reads this tag to map the tap back to an index in mAppList.
        holder.mLayShareItem.tag = position
        holder.mLayShareItem.setOnClickListener(mClickListener)
    }
}
