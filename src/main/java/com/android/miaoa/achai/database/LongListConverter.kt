/*
 * Room converter pair, exposed as static methods, that stores a list of longs wrapped in leading
 * and trailing commas, so [5, 7] becomes ",5,7,"; a null or empty list is stored as null.
 */
package com.android.miaoa.achai.database

import androidx.room.TypeConverter

object LongListConverter {

    @JvmStatic
    @TypeConverter
    fun toDatabaseString(i:List<Long>?): String? {
        if(i==null || i.isEmpty()){
            return null
        }
        val sb= StringBuilder(",")
        for (num in i){
            sb.append(num)
            sb.append(",")
        }
        return sb.toString()
    }

    @JvmStatic
    @TypeConverter
    fun fromDatabaseString(s:String?): List<Long>? {
        if(s==null || s.isEmpty()){
            return null
        }
        val l= ArrayList<Long>()
        // The wrapping commas produce empty pieces, which are skipped, and zero, negative or
        // unparseable numbers are dropped, so ",0,-2,9," reads back as [9].
        s.split(",".toRegex()).forEach {
            try {
                if(it.isNotEmpty()){
                    val num=it.toLongOrNull()
                    if(num!=null && num>0)l.add(num)
                }
            }catch (e:Throwable){}
        }
        return l
    }
}
