package com.android.miaoa.achai.database

import androidx.room.TypeConverter
import com.android.miaoa.achai.entity.bill.BillImg
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A bill's images are stored as a JSON array of {local, url}. A null or empty list is stored as
 * NULL, so "images != ''" counts only bills that really have images.
 */
class ImageConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromImages(images: ArrayList<BillImg>?): String? {
        if (images.isNullOrEmpty()) {
            return null
        }
        return gson.toJson(images)
    }

    @TypeConverter
    fun toImageList(value: String?): ArrayList<BillImg>? {
        if (value.isNullOrEmpty()) {
            return null
        }
        return gson.fromJson(value, object : TypeToken<ArrayList<BillImg>>() {}.type)
    }
}
