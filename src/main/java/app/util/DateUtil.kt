package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateUtil {

    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * 获取当前月份，范围为1-12
     * @return 返回值范围为1-12
     */
    fun getCurrentMonth(): Int {
        return getMonth(TimeSync.currentTime())
    }

    /**
     * 获取某个时间的月份，范围为1-12
     * 因为Calendar的月份从0-11，实际获取到的月份比系统显示的小1，这里返回的时候就统一+1，相当于系统显示的结果
     * @param millis 毫秒值
     * @return 返回值范围为1-12
     */
    fun getMonth(millis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.timeInMillis = millis
        return calendar.get(Calendar.MONTH) + 1
    }

    /**
     * 将数字月份转换为中文月份
     * @param monthStr 数字月份字符串
     * @return 返回对应月份的中文名称，输入不合法时，返回空字符串
     */
    fun getChineseMonth(monthStr: String?): String {
        // Accepts "1" to "12", and "01" as well since toIntOrNull drops the leading zero.
        // Calendar.JANUARY + 1 is 1, and other numbers map to an empty string.
        return if (monthStr.isNullOrEmpty()) {
            ""
        } else when (monthStr.toIntOrNull()) {
            Calendar.JANUARY + 1 -> "一月"
            Calendar.FEBRUARY + 1 -> "二月"
            Calendar.MARCH + 1 -> "三月"
            Calendar.APRIL + 1 -> "四月"
            Calendar.MAY + 1 -> "五月"
            Calendar.JUNE + 1 -> "六月"
            Calendar.JULY + 1 -> "七月"
            Calendar.AUGUST + 1 -> "八月"
            Calendar.SEPTEMBER + 1 -> "九月"
            Calendar.OCTOBER + 1 -> "十月"
            Calendar.NOVEMBER + 1 -> "十一月"
            Calendar.DECEMBER + 1 -> "十二月"
            else -> ""
        }
    }

    /**
     * 获取指定月份的结束时间戳
     * @param year 年份
     * @param month 月份，范围为1-12
     * @return 获取指定月份的结束时间戳
     */
    fun getMonthEnd(year: Int, month: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        // getActualMaximum uses the year and month just set, so leap years count: February 2024
        // gives 29.
        calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DATE)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        // Returns a yyyyMMddHHmmss number, not millis, and the pattern drops the 999 ms. For
        // example, 2024, 2 gives 20240229235959, and the result is 0 if formatting fails.
        return formatDate(calendar.time, "yyyyMMddHHmmss")?.toLong() ?: 0L
    }

    /**
     * 获取指定时间戳所在月份的结束时间
     * @param millis 指定的毫秒值
     * @return 指定时间戳所在月份的结束时间
     */
    fun getMonthEnd(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.timeInMillis = millis
        // The last day comes from the month containing millis. Any instant in February 2023 gives
        // 20230228235959.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        return formatDate(calendar.time, "yyyyMMddHHmmss")?.toLong() ?: 0L
    }

    /**
     * 获取指定 Date 的月份结束时间戳
     * @param date 日期对象
     * @return 返回指定日期所在月份结束时间（yyyyMMddHHmmss格式的数字）
     */
    fun getMonthEnd(date: Date): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.clear()
        calendar.time = date
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        return formatDate(calendar.time, "yyyyMMddHHmmss")?.toLong() ?: 0L
    }

    /**
     * 获取指定月份的结束时间（毫秒级）
     * @param year 年份
     * @param month 月份，范围为1-12
     * @return 返回指定日期所在月份结束时间（毫秒级）
     */
    fun getMonthEndMillis(year: Int, month: Int): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        // DATE is set to 1 before MONTH so that today's day cannot push a shorter month into the
        // next one. getActualMaximum then reads the requested month.
        calendar[Calendar.DATE] = 1
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DATE)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        return calendar.timeInMillis
    }

    /**
     * 获取指定月份有多少天
     * @param year 年份
     * @param month 月份，范围为1-12
     * @return 返回该指定月份的总天数
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DATE] = 1
        // Leap years count: 2024, 2 gives 29 and 2023, 2 gives 28.
        return calendar.getActualMaximum(Calendar.DATE)
    }

    /**
     * 获取指定月份的开始时间
     * @param year 年份
     * @param month 月份，范围为1-12
     * @return 返回指定日期所在月份开始时间
     */
    fun getMonthStart(year: Int, month: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DATE] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // For example, 2022, 3 gives 20220301000000.
        return formatDate(calendar.time, "yyyyMMddHHmmss")?.toLong() ?: 0
    }

    /**
     * 获取某个时间的月初时间
     * @param millis 毫秒值
     * @return 某个时间对应的月初时间（yyyyMMddHHmmss格式的数字）
     */
    fun getMonthStart(millis: Long): Long {
        return getMonthStart(Date(millis))
    }

    /**
     * 获取某个时间的月初时间
     * @param date 日期对象
     * @return 返回日期所在月份开始时间，即yyyyMM01000000
     */
    fun getMonthStart(date: Date): Long {
        // Digits in a SimpleDateFormat pattern are copied literally, so only the year and month
        // come from the date: 15 Jan 2022 gives 20220101000000.
        return formatDate(date, "yyyyMM01000000")?.toLong() ?: 0L
    }

    /**
     * 获取指定月份的月初时间（毫秒级）
     * @param year 年份
     * @param month 月份，范围为1-12
     * @return 返回指定月份的月初时间（毫秒级）
     */
    fun getMonthStartMillis(year: Int, month: Int): Long {
        // There is no clear() here, so fields not set below still come from the current time.
        // Every time-of-day field is overwritten.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        // DATE is set to 1 before MONTH because this calendar starts from today's date. On 31
        // January, setting February first would resolve to 31 February and roll over into early
        // March.
        calendar[Calendar.DATE] = 1
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 获取指定月份的月初时间，当传入的月份非法时，默认获取一月份
     * @param year 年份
     * @param month 月份，范围为1-12
     * @return 返回指定日期所在月份开始时间
     */
    fun getMonthStartSafe(year: Int, month: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = year
        // Only month <= 0 falls back to January; every other value goes through month - 1.
        if (month <= 0) {
            calendar[Calendar.MONTH] = Calendar.JANUARY
        } else {
            calendar[Calendar.MONTH] = month - 1
        }
        calendar[Calendar.DATE] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return formatDate(calendar.time, "yyyyMMddHHmmss")?.toLong() ?: 0
    }

    /**
     * 获取指定日期的当天开始时间（即午夜时间）
     * @param year 年份
     * @param month 月份，范围为1-12
     * @param day 日期，范围为1-31
     * @return 返回指定日期所在天的开始时间
     */
    fun getDayStart(year: Int, month: Int, day: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DATE] = day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return formatDate(calendar.time, "yyyyMMddHHmmss")?.toLong() ?: 0
    }

    /**
     * 获取指定日期的今天的开始时间（即午夜时间）
     * @param millis 毫秒值
     * @return 返回当天的开始毫秒数
     */
    fun getDayStartMillis(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.timeInMillis = millis
        // Returns millis at local midnight, unlike getDayStart, which returns a yyyyMMddHHmmss
        // number.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 获取指定的日期所在的毫秒值
     * @param year 年份
     * @param month 月份，范围为1-12
     * @param day 日期，范围为1-31
     * @return 返回指定的时间所在的毫秒值
     */
    fun getDateMillis(year: Int, month: Int, day: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        // Starts from the current instant, so the present time of day is kept. Called at 09:30
        // with 2022, 1, 15, it gives 15 Jan 2022 09:30 local time in millis.
        calendar.timeInMillis = TimeSync.currentTime()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DATE] = day
        return calendar.timeInMillis
    }

    /**
     * 获取当天的结束时间（毫秒级）
     * @return 返回当天的结束时间（毫秒级）
     */
    fun getTodayEndMillis(): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.timeInMillis = TimeSync.currentTime()
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        // Returns the last millisecond of today in local time.
        return calendar.timeInMillis
    }

    /**
     * 获取当前年份
     * @return 返回当前年份
     */
    fun getYear(): Int {
        return getYearOf(TimeSync.currentTime())
    }

    /**
     * 获取指定毫秒值是哪个年份
     * @param millis 毫秒值
     * @return 返回毫秒值的年份
     */
    fun getYearOf(millis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.timeInMillis = millis
        return calendar.get(Calendar.YEAR)
    }

    /**
     * 获取指定时间戳的年份的年的结束时间
     * @param millis 毫秒值
     * @return 返回指定日期所在年份的结束时间戳
     */
    fun getYearEnd(millis: Long): Long {
        return getYearEnd(Date(millis))
    }

    /**
     * 获取指定时间戳的年份的年的结束时间
     * @param date 日期对象
     * @return 返回指定日期所在年份的结束时间戳，即yyyy1231235959
     */
    fun getYearEnd(date: Date): Long {
        // Only yyyy is a pattern field, so any instant in 2022 gives 20221231235959.
        return formatDate(date, "yyyy1231235959")?.toLong() ?: 0
    }

    /**
     * 获取指定年份和月份的字符串表示形式，格式为yyyyMM，比如2022年1月，返回的是202201
     * @param year 年份
     * @param month 月份，范围为1-12
     * @return 返回指定年份和月份的字符串格式（yyyyMM）
     */
    fun formatYearMonth(year: Int, month: Int): String {
        // %02d pads the month to two digits: 2022, 1 gives "202201".
        return String.format("%d%02d", year, month)
    }

    /**
     * 获取当前的年月时间（长整型），返回值格式为yyyyMM，比如2022年1月，返回的是202201
     * @return 返回当前的年月时间（长整型）
     */
    fun getCurrentYearMonth(): Long {
        return formatMillisAsNumber(TimeSync.currentTime(), "yyyyMM")
    }

    /**
     * 获取指定年月的数字表示形式，格式为yyyyMM，比如2022年1月，返回的是202201
     * @param year 年份
     * @param month 月份，范围为1-12
     * @return 返回指定的年月时间（长整型）
     */
    fun getYearMonth(year: Int, month: Int): Long {
        // The padded month keeps the number sortable: 2022, 1 gives 202201 and 2022, 11 gives
        // 202211.
        return String.format("%d%02d", year, month).toLong()
    }

    /**
     * 获取指定毫秒值的年份的年初时间戳
     * @param millis 毫秒值
     * @return 返回指定日期所在年份的开始时间戳
     */
    fun getYearStart(millis: Long): Long {
        return getYearStart(Date(millis))
    }

    /**
     * 获取指定毫秒值的年份的年初时间戳
     * @param date 日期对象
     * @return 返回指定年份的开始时间戳，即yyyy0101000000
     */
    fun getYearStart(date: Date): Long {
        // Only yyyy is a pattern field, so any instant in 2022 gives 20220101000000.
        return formatDate(date, "yyyy0101000000")?.toLong() ?: 0
    }

    /**
     * 获取当前日期距离指定日期的天数
     * @param millis 毫秒值
     * @return 返回两个日期相差的天数
     */
    fun getDaysAgo(millis: Long): Int {
        val diff = TimeSync.currentTime() - millis //相差的毫秒数
        //转化为天
        return if (diff <= 0) 0 else Math.ceil(diff / (1000 * 3600 * 24.0)).toInt()
    }

    /**
     * 判断时间是不是今天
     * @param millis 以yyyyMMdd开头的数字时间
     * @return true表示今天，false不是今天
     */
    fun isToday(millis: Long): Boolean {
        val nowDefault = formatAsLong(Date(TimeSync.currentTime()), "yyyyMMdd")
        return try {
            // Takes the first eight digits, so any number starting with yyyyMMdd works:
            // 20220115093000 matches on 15 Jan 2022. A number shorter than eight digits throws
            // inside the try and yields false.
            val chan = millis.toString().substring(0, 8).toLong()
            nowDefault == chan
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 当前日期距离指定日期的天数
     * @param date 日期对象
     * @return 返回两个日期相差的天数
     */
    fun getDaysAgo(date: Date?): Int {
        return if (date == null) {
            0
        } else getDaysAgo(date.time)
    }

    /**
     * 判断时间是不是今天
     * @param time 日期对象
     * @return true表示今天，false不是今天
     */
    fun isToday(time: Date): Boolean {
        val nowDefault = formatAsLong(Date(TimeSync.currentTime()), "yyyyMMdd")
        return try {
            nowDefault == formatAsLong(time, "yyyyMMdd")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 获取指定日期时间（数字表示）
     * @param year 年份
     * @param month 月份，范围为1-12
     * @param day 日期，范围为1-31
     * @return 返回指定日期的数字表示
     */
    fun getDateTime(year: Int, month: Int, day: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        // Keeps the current time of day. Called at 09:30:10 with 2022, 1, 15, it gives
        // 20220115093010.
        calendar.timeInMillis = TimeSync.currentTime()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DATE] = day
        return formatAsLong(calendar.time, "yyyyMMddHHmmss")
    }

    /**
     * 判断时间是不是在当前月份
     * @param year 年份
     * @param month 月份，范围为1-12
     * @return true表示当月，false不是当月
     */
    fun isCurrentMonth(year: Int, month: Int): Boolean {
        val nowMonth = formatAsLong(Date(TimeSync.currentTime()), "yyyyMM")
        return try {
            val monthTime = getYearMonth(year, month)
            nowMonth == monthTime
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 判断时间是不是在当前月份
     * @param millis 以yyyyMM开头的数字时间
     * @return true表示本月，false不是本月
     */
    fun isCurrentMonth(millis: Long): Boolean {
        val nowMonth = formatAsLong(Date(TimeSync.currentTime()), "yyyyMM")
        return try {
            // Takes the first six digits, so 20220115093000 becomes 202201. A number shorter than
            // six digits throws inside the try and yields false.
            val chan = millis.toString().substring(0, 6).toLong()
            nowMonth == chan
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 判断时间是不是在当前月份
     * @param time Date 类型的时间
     * @return true表示本月，false不是本月
     */
    fun isCurrentMonth(time: Date): Boolean {
        val nowMonth = formatAsLong(Date(TimeSync.currentTime()), "yyyyMM")
        return try {
            nowMonth == formatAsLong(time, "yyyyMM")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 判断两个毫秒值是否是同一天
     * @param millis 毫秒值
     * @param millis2 第二个毫秒值
     * @return boolean 是否是同一天
     */
    fun isSameDay(millis: Long, millis2: Long): Boolean {
        val cal = GregorianCalendar()
        cal.timeInMillis = millis
        val cal2 = GregorianCalendar()
        cal2.timeInMillis = millis2
        // Fields are read in the default time zone, so this compares local calendar days, not UTC
        // days.
        return (cal[Calendar.YEAR] == cal2[Calendar.YEAR]
                && cal[Calendar.MONTH] == cal2[Calendar.MONTH]
                && cal[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH])
    }

    /**
     * 将毫秒值以指定格式输出
     * @param millis 毫秒数
     * @param pattern 格式化格式，例如yyyyMMdd
     * @return 指定格式的时间字符串
     */
    fun formatDate(millis: Long, pattern: String = "yyyy-MM-dd"): String? {
        // Delegates to the synchronized overload, so the shared formatter is only used under the
        // lock.
        return formatDate(Date(millis), pattern = pattern)
    }

    /**
     * 解析日期
     * @param dateTime String 日期时间格式，例如2022-01-01 09:10:10
     * @return Date 解析出来的时间，可能为null
     */
    @Synchronized
    fun parseDate(dateTime: String?, pattern: String = "yyyy-MM-dd HH:mm:ss"): Date? {
        return try {
            // Null or empty input returns null before the formatter is touched, and any parse
            // failure also returns null.
            if (dateTime.isNullOrEmpty()) {
                return null
            }
            formatter.applyPattern(pattern)
            formatter.parse(dateTime)
        } catch (throwable: Throwable) {
            null
        }
    }

    /**
     * 将Date样式的日期转换为指定格式的字符串
     * @param date Date日期时间，可能为null，为null时，则返回null
     * @return String 对应格式的时间
     */
    @Synchronized
    fun formatDate(date: Date?, pattern: String = "yyyy-MM-dd"): String? {
        return if (date == null) {
            null
        } else try {
            formatter.applyPattern(pattern)
            formatter.format(date)
        } catch (throwable: Throwable) {
            null
        }
    }

    /**
     * 将Date转换为指定格式的长整型
     * @param date Date日期时间，可能为null，为null时，则返回0
     * @return Long 对应格式的时间
     */
    @Synchronized
    fun formatAsLong(date: Date?, pattern: String = "yyyyMMddHHmmss"): Long {
        return if (date == null) {
            0L
        } else try {
            formatter.applyPattern(pattern)
            // The pattern must format to digits only, because the text is turned into a Long. For
            // example, "yyyyMM" on 15 Jan 2022 gives 202201.
            formatter.format(date)
        } catch (throwable: Throwable) {
            null
        }?.toLong() ?: 0L
    }

    /**
     * 将毫秒值转换为指定格式的长整型，比如格式为yyyyMMddHHmmss时，会转换为yyyyMMddHHmmss形式的数字
     * @param millis 毫秒值
     * @param pattern 需要格式化的模式
     * @return Long 对应格式的时间
     */
    @Synchronized
    fun formatMillisAsNumber(millis: Long, pattern: String = "yyyyMMddHHmmss"): Long {
        return try {
            formatter.applyPattern(pattern)
            formatter.format(Date(millis))
        } catch (throwable: Throwable) {
            null
        }?.toLong() ?: 0L
    }

    /**
     * 格式化数字时间并返回时间戳（毫秒级）
     * @param millis 数字表示的日期时间
     * @param pattern 日期格式模式，指定要转换的日期格式
     * @return 返回对应的毫秒值，如果解析失败，返回0
     */
    fun parseMillis(millis: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
        // The number is parsed as its decimal string, so the pattern must describe plain digits,
        // such as "yyyyMMdd" for 20220115. A failed parse gives 0.
        return parseDate(dateTime = millis.toString(), pattern = pattern)?.time ?: 0L
    }

    /**
     * 格式化字符串并返回时间戳（毫秒级）
     * @param dateTime String 日期时间格式，比如2022-01-02 10:49:30
     * @param pattern 日期格式模式，指定要转换的日期格式，比如需要将2022-01格式转换为毫秒值，可以传入yyyy-MM
     * @return 返回日期字符串对应的毫秒值，如果解析失败，返回0
     */
    fun parseMillis(dateTime: String?, pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
        // For example, "2022-01" with "yyyy-MM" gives local midnight of 1 Jan 2022 in millis.
        return parseDate(dateTime = dateTime, pattern = pattern)?.time ?: 0L
    }

    /**
     * 获取某一个日期对象
     * @param year 年份
     * @param month 月份，范围为1-12
     * @param day 日期，范围为1-31
     * @return 返回指定的时间
     */
    fun getDate(year: Int, month: Int, day: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.clear()
        // The returned Date keeps the current time of day; only the year, month and day are
        // replaced.
        calendar.timeInMillis = TimeSync.currentTime()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DATE] = day
        return calendar.time
    }

    /**
     * 返回当前日期是几号
     * @return 返回当前时间是哪一天
     */
    fun getCurrentDayOfMonth(): Int {
        return getDayOfMonth(TimeSync.currentTime())
    }

    /**
     * 返回指定日期是几号
     * @param millis 毫秒值
     * @return 返回指定时间是哪一天
     */
    fun getDayOfMonth(millis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.timeInMillis = millis
        return calendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * 获取当天的结束时间
     * @return 返回当天的结束时间
     */
    fun getTodayEnd(): Long {
        // Returns a yyyyMMdd235959 number, not millis.
        return getDayEnd(TimeSync.currentTime())
    }

    /**
     * 获取指定日期的当天的结束时间
     * @param year 年份
     * @param month 月份，范围为1-12
     * @param day 日期，范围为1-31
     * @return 返回指定日期所在天的结束时间
     */
    fun getDayEndTime(year: Int, month: Int, day: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DATE] = day
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        // The pattern drops the 999 ms, so 2022, 1, 15 gives 20220115235959.
        return formatDate(calendar.time, "yyyyMMddHHmmss")?.toLong() ?: 0
    }

    /**
     * 获取指定毫秒值的当天的结束时间
     * @param millis 毫秒值
     * @return 指定日期所在天的结束时间戳
     */
    fun getDayEnd(millis: Long): Long {
        return getDayEnd(Date(millis))
    }

    /**
     * 获取指定时间戳的当天的结束时间
     * @param date 日期对象
     * @return 返回指定日期所在天的结束时间戳
     */
    fun getDayEnd(date: Date): Long {
        // Only the date part is taken from the input: 15 Jan 2022 10:00 gives 20220115235959.
        return formatDate(date, "yyyyMMdd235959")?.toLong() ?: 0
    }

    /**
     * 获取当天的开始时间
     * @return 返回当前时间所在天的开始时间
     */
    fun getTodayStart(): Long {
        // Returns a yyyyMMdd000000 number, not millis.
        return getDayStart(TimeSync.currentTime())
    }

    /**
     * 获取指定日期的当天开始时间
     * @param year 年份
     * @param month 月份，范围为1-12
     * @param day 日期，范围为1-31
     * @return 返回指定日期所在天的开始时间
     */
    fun getDayStartTime(year: Int, month: Int, day: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DATE] = day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return formatDate(calendar.time, "yyyyMMddHHmmss")?.toLong() ?: 0
    }

    /**
     * 获取当天的开始时间
     * @param millis 毫秒值
     * @return 返回指定日期所在天的开始时间
     */
    fun getDayStart(millis: Long): Long {
        return getDayStart(Date(millis))
    }

    /**
     * 获取当天的开始时间
     * @param date 日期对象
     * @return 返回指定日期所在天的开始时间
     */
    fun getDayStart(date: Date): Long {
        // Only the date part is taken from the input: 15 Jan 2022 10:00 gives 20220115000000.
        return formatDate(date, "yyyyMMdd000000")?.toLong() ?: 0
    }

    /**
     * 获取指定毫秒值的当天开始时间戳，指的返回的毫秒值对应的时间的0点时间点
     * @param millis 毫秒值
     * @return 返回指定毫秒值的当天开始时间戳
     */
    fun getDayStartMillisAt(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.timeInMillis = millis
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 获取指定月份的结束时间，当传入的月份非法时，默认获取十二月份
     * @param year 年份
     * @param month 月份，范围为1-12
     * @return 返回指定日期所在月份的结束时间
     */
    fun getMonthEndSafe(year: Int, month: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = year
        // Only month <= 0 falls back to December; every other value goes through month - 1.
        if (month <= 0) {
            calendar[Calendar.MONTH] = Calendar.DECEMBER
        } else {
            calendar[Calendar.MONTH] = month - 1
        }
        calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DATE)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        return formatDate(calendar.time, "yyyyMMddHHmmss")?.toLong() ?: 0
    }

    /**
     * 获取指定日期的当天的结束时间
     * @param year 年份
     * @param month 月份，范围为1-12
     * @param day 日期，范围为1-31
     * @return 返回指定日期所在天的结束时间
     */
    fun getDayEndTimeOf(year: Int, month: Int, day: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DATE] = day
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        return formatDate(calendar.time, "yyyyMMddHHmmss")?.toLong() ?: 0
    }

    /**
     * 获取指定毫秒值的当天的结束时间
     * @param millis 毫秒值
     * @return 返回毫秒值对应的当天的结束时间戳
     */
    fun getDayEndMillis(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.timeInMillis = millis
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        // Returns millis for 23:59:59.999 local time on the same day.
        return calendar.timeInMillis
    }

}
