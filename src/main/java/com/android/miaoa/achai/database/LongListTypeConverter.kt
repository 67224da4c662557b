/*
 * Room converter that stores a list of longs as a plain comma-joined string, null becoming an
 * empty string, and reads null or empty text back as an empty list.
 */
package com.android.miaoa.achai.database

import androidx.room.TypeConverter

class LongListTypeConverter {

    @TypeConverter
    fun toDatabaseString(i:List<Long>?): String {
        if(i==null)return ""
        val sb= StringBuilder()
        i.forEach {
            if(sb.isNotEmpty())sb.append(",")
            sb.append(it)
        }
        return sb.toString()
    }

    @TypeConverter
    fun fromDatabaseString(s:String?): List<Long> {
        if(s==null || s.isEmpty()){
            return ArrayList()
        }
        val l= ArrayList<Long>()
        // Any piece that toLong rejects is discarded, so "4,,6" yields [4, 6].
        s.split(",".toRegex()).forEach {
            try {
                l.add(it.toLong())
            }catch (e:Throwable){}
        }
        return l
    }
}
