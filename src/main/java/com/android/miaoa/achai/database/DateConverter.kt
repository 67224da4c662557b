package com.android.miaoa.achai.database

import androidx.room.TypeConverter
import java.util.Date

/**
 * Date columns are stored as epoch milliseconds and are never written as NULL: a null date is
 * stored as 0, and 0 reads back as null, so a null date survives the round trip.
 */
class DateConverter {

    @TypeConverter
    fun fromTimestamp(value: Long): Date? {
        return if (value == 0L) null else Date(value)
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long {
        return date?.time ?: 0L
    }
}
