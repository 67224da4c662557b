package core

/**
 * 当前页面的文本
 *
 * Holds the leaf texts of the window being recognized, in the order they were read. The parsers
 * walk it by index and look at the entries after a label, so [getText] answers null past either
 * end instead of throwing.
 */
object TextCache {
    private val texts = ArrayList<String>()

    @Synchronized
    fun add(text: String) {
        texts.add(text)
    }

    @Synchronized
    fun clear() {
        texts.clear()
    }

    @Synchronized
    fun size(): Int = texts.size

    @Synchronized
    fun getText(index: Int): String? = texts.getOrNull(index)

    /** A copy, so later reads of the page do not change it */
    @Synchronized
    fun texts(): List<String> = ArrayList(texts)
}
