/*
 * Defines the bill record stored in the Room table bill, keyed by member id plus client id and
 * indexed on many of its columns, and makes it Parcelable. Parcel writing and reading are matched
 * by position: writeToParcel emits fields in one fixed order and the Parcel constructor consumes
 * them in that same order, ending with the tag list and source. Helpers turn a bill into a delete
 * key, a BillItem with images as JSON and tags as a comma string, or a label for its source, and
 * the companion creates new client ids.
 */
package com.android.miaoa.achai.entity.bill

import app.util.AppPreferences
import app.util.JsonUtils
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import app.util.TimeSync
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.AchaiApplication
import com.android.miaoa.achai.utils.HashUtils
import java.util.UUID

/** 账单对象 */
@SuppressLint("ParcelCreator")
@Entity(
    tableName = "bill",
    indices = arrayOf(
        Index("client_id"),
        Index("member_id"),
        Index("book_id"),
        Index("type"),
        Index("member_cate_id"),
        Index("day"),
        Index("not_in_budget"),
        Index("images"),
        Index(value = ["status"]),
        //资产索引
        Index(value = ["to_assets_id"]),
        Index(value = ["from_assets_id"]),

        Index(value = ["interest"]),//利息索引
        Index(value = ["tag_ids"])//标签
    ),
    primaryKeys = arrayOf(
        "member_id",
        "client_id"
    )
)//主键是member_id和client_id的组合
/**
 * Constructor defaults are evaluated on each construction, so a bill built without updateDate or
 * memberId takes the current time from TimeSync and the user id in AppPreferences at that moment.
 */
open class Bill(
    //账单客户端ID
    @ColumnInfo(name = "client_id") var clientId: String = "",//和member_id组成主键
    var money: Double = 0.0,
    var type: Int = 0,
    //汇率
    var exchange: Float = 1f,
    @ColumnInfo(name = "book_id") var bookId: Long = 0,
    @ColumnInfo(name = "member_cate_id") var memberCateId: Long = 0,
    //币种
    var currency: String = "CNY",
    var day: Long = 0,
    var desc: String? = null,
    //不计入总预算
    @ColumnInfo(name = "not_in_budget", defaultValue = "0") var notInBudget: Boolean = false,
    var images: ArrayList<BillImg>? = null,
    @ColumnInfo(name = "update_date") var updateDate: Long = TimeSync.currentTime(),
    @ColumnInfo(name = "member_id") var memberId: Long = AppPreferences.userId,//所属用户ID

    //账单状态
    var status: Int = 0,

    //转入的资产ID
    @ColumnInfo(name = "to_assets_id", defaultValue = "0") var toAssetsId: Long = 0L,
    @ColumnInfo(name = "from_assets_id", defaultValue = "0") var fromAssetsId: Long = 0,


    /**
     * 利息
     */
    @ColumnInfo(
        name = "interest",
        defaultValue = "0"
    ) var interest: Double = 0.0,
    /**
     * 利息计算方式
     */
    @ColumnInfo(
        name = "interest_reckon_type",
        defaultValue = "0"
    ) var interestReckonType: Int = 0,

    /**
     * 标签
     */
    @ColumnInfo(name = "tag_ids") var tagIds: List<Long>? = null,

    /**
     * 账单来源
     */
    @ColumnInfo(
        name = "source",
        defaultValue = "0"
    ) var source: Int = 0//账单来源 0手动 1自动
) : Parcelable {

    // Reads values in exactly the order writeToParcel writes them, so changing one side alone
    // shifts every later field. A null clientId or currency becomes "" or "CNY", and any nonzero
    // byte sets notInBudget.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readFloat(),

        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: "CNY",
        parcel.readLong(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(BillImg.CREATOR),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),

        parcel.readLong(),
        parcel.readLong(),

        parcel.readDouble(),//利息
        parcel.readInt()//利息计算
    ) {
        // Tags are read into a fresh list after the primary constructor runs; a list written as
        // null or empty leaves tagIds null, so an empty tag list comes back as null.
        val l = ArrayList<Long>()
        parcel.readList(l, Long::class.java.classLoader)
        if (l.isNotEmpty()) {
            tagIds = l
        }
        // source is written last, so it must be read last, after the tag list.
        this.source = parcel.readInt()
    }

    // Builds a new Bill from the current values, but images and tagIds refer to the same list
    // objects, so changing their contents affects both bills.
    fun copy(): Bill {
        val billCopy =
            Bill(clientId, money, type, exchange, bookId, memberCateId, currency, day, desc, notInBudget, images, updateDate, memberId, status,toAssetsId,fromAssetsId,interest,interestReckonType,tagIds,source)
        return billCopy
    }

    /**
     * 按type归类的账单类型，5和9归为3，未识别的类型返回-1
     */
    fun getBillType(): Int {
        // Worked cases: type 0 or -2 gives 1, types 1 and 2 return themselves, 5 and 9 give 3, and
        // 3, 4 or 6 give -1.
        val type = this.type
        if (type <= 0) {
            return 1
        } else if (1 <= type && type < 3) {
            return type
        } else if (type == 5 || type == 9) {
            return 3
        } else {
            return -1
        }
    }

    fun getSourceStr(): String {
        // Only source 1 picks the auto-bill label; 0 and every other value get the manual label.
        val resId =
            if (source == 1) R.string.string_auto_bill else R.string.manual_bill
        return AchaiApplication.app.getString(resId)
    }


    fun toBillDelInfo(): BillDelInfo {
        return BillDelInfo(this.bookId, this.clientId)
    }

    fun toBillItem(): BillItem {
        // Arguments are positional, so fromAssetsId is passed before toAssetsId here, the reverse
        // of Bill's field order; images are passed as a JSON string.
        return BillItem(
            this.clientId,
            this.money,
            this.type,
            this.exchange,
            this.bookId,
            this.memberCateId,
            this.currency,
            this.day,
            this.desc,
            this.notInBudget,
            JsonUtils.toJson(this.images),
            this.fromAssetsId,
            this.toAssetsId,
            this.interest,
            this.interestReckonType,
            //设置的标签ID，如,1,2,3,
            getTagIdsString(),
            this.source
        )
    }

    override fun toString(): String {
        return "Bill(clientId='$clientId', money=$money, type=$type, exchange=$exchange, bookId=$bookId, memberCateId=$memberCateId, currency='$currency', day=$day, desc=$desc, notInBudget=$notInBudget, images=$images, updateDate=$updateDate, memberId=$memberId, status=$status, toAssetsId=$toAssetsId, fromAssetsId=$fromAssetsId, interest=$interest, interestReckonType=$interestReckonType, tagIds=$tagIds, source=${source})"
    }

    fun getTagIdsString(): String? {
        // Null and empty tag lists both give null, not an empty string.
        if (null == this.tagIds || this.tagIds!!.isEmpty()) return null
        // Every id is followed by a comma after a leading comma, e.g. [4, 17] gives ",4,17,".
        val sb = StringBuilder(",")
        for (tagId in this.tagIds!!) {
            sb.append(tagId).append(",")
        }
        return sb.toString()
    }

    companion object {
        /**
         * 生成账单的唯一id
         */
        fun generateClientId(): String {
            val uuid = UUID.randomUUID()
            // Removing the dashes leaves the 32 hex characters of the random UUID.
            val curUUID = uuid.toString().replace("-", "")
            //加上时间戳再做md5
            val md5UUID = HashUtils.md5(curUUID + TimeSync.currentTime())
            // If hashing yields null or empty, the dashless UUID is used instead, so the result is
            // never empty.
            return if (md5UUID.isNullOrEmpty()) {
                curUUID
            } else {
                md5UUID
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Bill> = object : Parcelable.Creator<Bill> {
            override fun createFromParcel(parcel: Parcel): Bill {
                return Bill(parcel)
            }

            override fun newArray(size: Int): Array<Bill?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeDouble(money)
        parcel.writeInt(type)
        parcel.writeFloat(exchange)

        parcel.writeLong(bookId)
        parcel.writeLong(memberCateId)
        parcel.writeString(currency)
        parcel.writeLong(day)
        parcel.writeString(desc)
        parcel.writeByte(if (notInBudget) 1 else 0)
        // Pairs with createTypedArrayList(BillImg.CREATOR) in the Parcel constructor.
        parcel.writeTypedList(images)
        parcel.writeLong(updateDate)
        parcel.writeLong(memberId)
        parcel.writeInt(status)

        parcel.writeLong(toAssetsId)
        parcel.writeLong(fromAssetsId)
        parcel.writeDouble(interest)
        parcel.writeInt(interestReckonType)
        // The tag list and source go after every primary-constructor field because the Parcel
        // constructor reads them in its body.
        parcel.writeList(tagIds)
        parcel.writeInt(source)
    }

    override fun describeContents(): Int {
        return 0
    }
}
