/*
 * Holds one bill row joined with display data (book, category, member and asset names) for lists
 * and detail screens, on top of the inherited `Bill` fields. It also moves between components as a
 * `Parcelable`. `createInterest` splits a bill's interest or fee into a separate derived bill, and
 * uses `getAssetsRemark` to build that bill's description. The remaining methods give different
 * views of the same row: signed amounts, asset objects, a plain `Bill`, or a `BillBook`. The
 * parcel constructor must read values in exactly the order `writeToParcel` and the superclass
 * write them.
 */
package com.android.miaoa.achai.entity.bill

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.AchaiApplication
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.tag.Tag

data class BillData(
    @ColumnInfo(name = "book_name")
    var bookName: String? = null,
    var title: String? = null,
    @ColumnInfo(name = "base_icon")
    var baseIcon: String? = null,
    @ColumnInfo(name = "icon")
    var icon: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    @ColumnInfo(name = "is_mine")
    var isMine: Boolean = false,
    @ColumnInfo(name = "to_assets_name")
    var toAssetsName: String? = null,
    @ColumnInfo(name = "from_assets_name")
    var fromAssetsName: String? = null,
    ) : Bill() {
    @Ignore
    var userTag: Int = 0
    /**
     * `expend`, `income` and `tags` are ignored by Room and are not written to the parcel, so they
     * are lost in a parcel round trip; only `createInterest` and `toString` carry them over.
     */
    @Ignore
    var expend = 0.0
    @Ignore
    var income = 0.0
    /**
     * For a bill made by `createInterest`, this holds the `type` of the bill it was split from.
     * Unlike `expend` and `income`, it is parceled.
     */
    @Ignore
    var parentType = 0
    @Ignore
    var tags: List<Tag>? = null

    /**
     * The first nine reads match the first nine writes in `writeToParcel`. A null `title`,
     * `baseIcon` or `icon` comes back as an empty string rather than null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
    ) {
        // These two ints come before the superclass fields because `writeToParcel` writes them
        // before calling `super.writeToParcel`.
        parentType = parcel.readInt()
        userTag = parcel.readInt()
        clientId = parcel.readString() ?: ""
        money = parcel.readDouble()
        type = parcel.readInt()
        exchange = parcel.readFloat()
        bookId = parcel.readLong()
        memberCateId = parcel.readLong()
        // A null currency in the parcel is replaced with "CNY".
        currency = parcel.readString() ?: "CNY"
        day = parcel.readLong()
        desc = parcel.readString()
        notInBudget = parcel.readByte() != 0.toByte()
        images = parcel.createTypedArrayList(BillImg.CREATOR)
        updateDate = parcel.readLong()
        memberId = parcel.readLong()
        status = parcel.readInt()
        toAssetsId = parcel.readLong()
        fromAssetsId = parcel.readLong()
        interest = parcel.readDouble()
        interestReckonType = parcel.readInt()
        // `tagIds` is only assigned when the list is non-empty, so an empty list leaves the
        // inherited default in place.
        val o = arrayListOf<Long>()
        parcel.readList(o, Long::class.java.classLoader)
        if (o.isNotEmpty()) tagIds = o
        source = parcel.readInt()
    }

    //将利息/手续费拆分为一笔单独的账单，没有利息时返回 null
    fun createInterest(): BillData? {
        // An interest of exactly 0.0 means there is nothing to split off.
        if (interest == 0.0) return null
        val data = BillData(
            bookName = bookName,
            title = "其它",
            baseIcon = "",
            icon = icon,
            nickname = nickname,
            avatar = avatar,
            isMine = isMine,
            toAssetsName = null,
            fromAssetsName = null
        )
        // The copy remembers the source `type` here, then gets its own type 1001 or 1000 below.
        data.parentType = type
        data.userTag = userTag
        data.expend = expend
        data.income = income
        data.tags = tags
        data.clientId = clientId
        // The interest amount becomes the new bill's `money`.
        data.money = interest

        when (type) {
            5,
            9,
            15 -> {
                data.type = 1001
                data.memberCateId = 32
                data.baseIcon =
                    "https://images.example/Icon/baseCate/其它.png"
                data.toAssetsId = 0

                // `interestReckonType` 1 takes the source bill's from-asset and 2 takes its
                // to-asset. Any other value leaves the copy's from-asset unset; its to-asset was
                // cleared above.
                when (interestReckonType) {
                    1 -> {
                        data.fromAssetsId = fromAssetsId
                        data.fromAssetsName = fromAssetsName
                    }
                    2 -> {
                        data.fromAssetsId = toAssetsId
                        data.fromAssetsName = toAssetsName
                    }
                }
                // Only this branch keeps the source bill's budget flag; the other branch always
                // sets `notInBudget` to true.
                data.notInBudget = notInBudget
            }
            else -> {
                data.type = 1000
                data.memberCateId = 39
                data.baseIcon =
                    "https://images.example/Icon/baseCate/其它2.png"
                data.fromAssetsId = 0
                when (interestReckonType) {
                    1 -> {
                        data.toAssetsId = fromAssetsId
                        data.toAssetsName = fromAssetsName
                    }
                    2 -> {
                        data.toAssetsId = toAssetsId
                        data.toAssetsName = toAssetsName
                    }
                }
                data.notInBudget = true
            }
        }
        data.exchange = exchange
        data.bookId = bookId
        data.currency = currency

        data.day = day

        // Example: type 9 with title "A" gives the prefix "A手续费". Types outside 5, 8, 9, 14 and 15
        // get an empty prefix.
        val prefix = when (type) {
            8, 14, 15 -> {
                "${title}利息"
            }
            5, 9 -> {
                "${title}手续费"
            }
            else -> ""
        }

        // The remark comes from this source bill's type and asset names, not from the copy's.
        // Example: "X>Y" with the prefix "A利息" gives "X>Y的A利息".
        val remark = getAssetsRemark()

        if (remark.isNullOrEmpty()) {
            data.desc = prefix
        } else {
            data.desc = "${remark}的${prefix}"
        }

        data.images = images
        data.updateDate = updateDate
        data.memberId = memberId
        data.status = status
        // Interest is zeroed on the copy, so calling `createInterest` on the result returns null.
        data.interest = 0.0
        data.interestReckonType = 0
        data.tagIds = tagIds
        data.source = source

        return data
    }

    /**
     * `assetsId` lets the caller suppress the remark when the bill's only asset is the one being
     * viewed. The default of -1 never matches an id, because only positive ids count as set.
     */
    fun getAssetsRemark(assetsId: Long = -1L): String? {
        when {
            fromAssetsId <= 0 && toAssetsId <= 0 -> return null
            fromAssetsId <= 0 && toAssetsId == assetsId -> return null
            toAssetsId <= 0 && fromAssetsId == assetsId -> return null
        }
        // The `not_included_in_account` string stands in for a missing name on either side of a
        // two-asset remark.
        val nea = AchaiApplication.app.getString(R.string.not_included_in_account)
        // Example: type 12 with from "Cash" and a null to-name gives "Cash>" followed by the `nea`
        // text. If both names are null or empty, it returns null.
        return when (type) {
            1, 1001 -> fromAssetsName
            2,
            1000 -> toAssetsName
            in 5..9,
            in 12..15,
            -> {
                if (fromAssetsName.isNullOrEmpty() && toAssetsName.isNullOrEmpty()) {
                    null
                } else {
                    "${fromAssetsName ?: nea}>${toAssetsName ?: nea}"
                }
            }
            else -> null
        }
    }

    /**
     * `fromAssets` and `toAssets` build lightweight `Assets` from the stored id and name only. An
     * id of 0 or less means no asset, and a null name becomes "".
     */
    val fromAssets: Assets?
        get() {
            if(fromAssetsId <= 0)return null
            return Assets(
                id = fromAssetsId,
                name = fromAssetsName ?: "",
            )
        }
    val toAssets: Assets?
        get() {
            if(toAssetsId <= 0)return null
            return Assets(
                id = toAssetsId,
                name = toAssetsName ?: "",
            )
        }

    /**
     * Unlike the `toAssets` property, this picks a side by `type`. Types 2 and 1000 use the
     * to-asset, types 1 and 1001 use the from-asset, and any other type returns null.
     */
    fun toAssets(): Assets? {
            val id = when (type) {
            2,
            1000 -> toAssetsId
            1, 1001 -> fromAssetsId
            else -> 0L
        }
        if (id <= 0) return null
        val name = when (type) {
            1, 1001 -> fromAssetsName
            else -> toAssetsName
        } ?: ""
        return Assets(
            id = id,
            name = name,
        )
    }

    /**
     * Copies only the inherited fields into a plain `Bill`, dropping all display-only data.
     */
    fun toBill(): Bill {
        return Bill(
            clientId,
            money,
            type,
            exchange,
            bookId,
            memberCateId,
            currency,
            day,
            desc,
            notInBudget,
            images,
            updateDate,
            memberId,
            status,
            toAssetsId,
            fromAssetsId,
            interest,
            interestReckonType,
            tagIds,
            source
        )
    }

    /**
     * Builds a `BillBook` from `bookId` and `bookName` only, with a null name becoming "".
     */
    fun toBillBook(): BillBook {
        return BillBook(
            id = bookId,
            name = bookName ?: "",
        )
    }

    //支出总是负数
    fun getMoney(assetsId: Long = -1L): Double {
        // Example: type 5, `money` 10, `fromAssetsId` 3. `getMoney(3)` returns -10, while
        // `getMoney()` returns 10, because -1 never equals a stored id.
        return when(type) {
            1,
            4,
            11,
            1001,
            -> money * -1
            in 5..9,
            14,
            15,
            -> {
               if (fromAssetsId == assetsId) money * -1 else money
            }

            else -> {
                money
            }
        }
    }

    /**
     * The field order here must stay in step with the parcel constructor. Adding a field means
     * changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookName)
        parcel.writeString(title)
        parcel.writeString(baseIcon)
        parcel.writeString(icon)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeByte((if (isMine) 1 else 0).toByte())
        parcel.writeString(toAssetsName)
        parcel.writeString(fromAssetsName)
        parcel.writeInt(parentType)
        parcel.writeInt(userTag)
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "BillData(Bill=${super.toString()}, bookName=$bookName, title='$title', baseIcon='$baseIcon', icon='$icon', nickname=$nickname, avatar=$avatar, isMine=$isMine, toAssetsName=$toAssetsName, fromAssetsName=$fromAssetsName, userTag=$userTag, expend=$expend, income=$income)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillData) return false

        if (bookName != other.bookName) return false
        if (title != other.title) return false
        if (baseIcon != other.baseIcon) return false
        if (icon != other.icon) return false
        if (nickname != other.nickname) return false
        if (avatar != other.avatar) return false
        if (isMine != other.isMine) return false
        if (toAssetsName != other.toAssetsName) return false
        if (fromAssetsName != other.fromAssetsName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bookName?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (baseIcon?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (if (isMine) 1 else 0)
        result = 31 * result + (toAssetsName?.hashCode() ?: 0)
        result = 31 * result + (fromAssetsName?.hashCode() ?: 0)
        return result
    }

    /**
     * Being the companion, `CREATOR` is exposed as the static field that Android's `Parcelable`
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<BillData> {
        override fun createFromParcel(parcel: Parcel): BillData {
            return BillData(parcel)
        }

        override fun newArray(size: Int): Array<BillData?> {
            return arrayOfNulls(size)
        }
    }

}
