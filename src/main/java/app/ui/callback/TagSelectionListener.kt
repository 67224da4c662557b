/*
 * Reports a tag selection as a list of ids plus a list of Tag objects.
 */
package app.ui.callback

import com.android.miaoa.achai.entity.tag.Tag

interface TagSelectionListener {
    fun onTagsSelected(ids: List<Long>, body: List<Tag>)
}
