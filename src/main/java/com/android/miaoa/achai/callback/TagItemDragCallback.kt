package com.android.miaoa.achai.callback

import com.android.miaoa.achai.adapter.BookTagAdapter
import com.evretec.library.recyclerview.callback.ItemDragAndSwipeCallback

/**
 * Lets the tags of the tag manager be reordered by dragging; TagManageActivity turns dragging on
 * only for the book's master.
 */
class TagItemDragCallback(val adapter: BookTagAdapter) : ItemDragAndSwipeCallback(adapter)
