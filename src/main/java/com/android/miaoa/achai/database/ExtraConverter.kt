package com.android.miaoa.achai.database

/**
 * Listed in AchaiDatabase's @TypeConverters. No entity column needs it, so it converts nothing.
 */
class ExtraConverter
