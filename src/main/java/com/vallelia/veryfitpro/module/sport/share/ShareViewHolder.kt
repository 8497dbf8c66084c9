/*
 * Looks up the views of one share item once, when the holder is created; the adapter sets click
 * handling on lay_share_item and margins on lay_content.
 */
package com.vallelia.veryfitpro.module.sport.share

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallelia.veryfitpro.R

class ShareViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    val mLayShareItem = itemView.findViewById<LinearLayout>(R.id.lay_share_item)

    val mImgAppIcon = itemView.findViewById<ImageView>(R.id.img_app_icon)

    val mTvAppName = itemView.findViewById<TextView>(R.id.tv_app_name)

    val mLayContent = itemView.findViewById<LinearLayout>(R.id.lay_content)
}
