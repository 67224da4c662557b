/*
 * Room type converter that stores a list of integers as one comma-joined string and parses it
 * back, writing null as an empty string.
 */
package com.android.miaoa.achai.database

import androidx.room.TypeConverter

class IntegerListConverter {

    @TypeConverter
    fun toDatabaseString(i:List<Int>?): String {
        if(i==null)return ""
        val sb= StringBuilder()
        i.forEach {
            if(sb.isNotEmpty())sb.append(",")
            sb.append(it)
        }
        return sb.toString()
    }

    @TypeConverter
    fun fromDatabaseString(s:String?): List<Int> {
        if(s==null || s.isEmpty()){
            return ArrayList()
        }
        val l= ArrayList<Int>()
        // Pieces that fail to parse as Int are dropped without error, so "1,x,3" reads back as [1,
        // 3]; null or empty text gives an empty list.
        s.split(",".toRegex()).forEach {
            try {
                l.add(it.toInt())
            }catch (e:Throwable){}
        }
        return l
    }
}
