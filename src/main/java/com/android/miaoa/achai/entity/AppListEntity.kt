/*
 * Holds an app's name, description and package name as one record.
 */
package com.android.miaoa.achai.entity

data class AppListEntity(val name: String, val desc : String ,val packageName : String) {
}
