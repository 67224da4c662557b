/*
 * Lets the user choose several members. Each choice is stored on the item's own isChoose flag,
 * which a row click toggles and getChosenIds reads back.
 */
package com.android.miaoa.achai.adapter

import android.view.View
import android.widget.ImageView
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.user.MemberInfo
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class BookMemberAdapter : BaseQuickAdapter<MemberInfo>(R.layout.item_book_member) {

    /**
     * Builds a new list each call, holding the chosen ids in data order.
     */
    fun getChosenIds(): ArrayList<Long> {
        val ids = arrayListOf<Long>()
        data.forEach {
            if (it.isChoose) {
                ids.add(it.id)
            }
        }
        return ids
    }

    override fun convert(holder: ViewHolder, item: MemberInfo, position: Int) {

        val mImageView = holder.setText(R.id.tv_name, item.nickname)
            .setViewVisibility(R.id.iv_choose, if (item.isChoose) View.VISIBLE else View.INVISIBLE)
            .setViewBackgroundResource(
                R.id.ll_item,
                if (item.isChoose) R.mipmap.bg_book_member_select else R.mipmap.bg_book_member_normal,
            ).setOnClickListener(R.id.ll_item) {
                // The click changes the item itself and restyles this holder directly without
                // notifying the adapter; because the state lives on the item, a later rebind shows
                // the same state.
                item.isChoose = !item.isChoose
                holder.setViewVisibility(R.id.iv_choose, if (item.isChoose) View.VISIBLE else View.INVISIBLE)
                    .setViewBackgroundResource(
                        R.id.ll_item,
                        if (item.isChoose) R.mipmap.bg_book_member_select else R.mipmap.bg_book_member_normal,
                    )
            }
            .findView<ImageView>(R.id.riv_avatar)
        mImageView.loadUrl(item.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false)
    }
}
