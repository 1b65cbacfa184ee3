/*
 * Formats the current moment and given timestamps as display strings. These include fixed-pattern
 * dates, Chinese relative labels such as today or minutes ago, countdowns to a deadline, and mm:ss
 * or HH:mm:ss media positions. The relative functions work in whole seconds and measure against
 * Date() at call time. They pick a label by comparing the gap with the second-based constants. The
 * String overloads parse through dateToStamp and return their input unchanged when it cannot be
 * parsed.
 */
package com.ixvafen.base.utils

import android.annotation.SuppressLint
import com.ixvafen.base.extension.dateToStamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * All spans are in seconds, matching the date.time / 1000 values below.
     */
    private const val ONE_MINUTE = 60L
    private const val ONE_HOUR = 60L * ONE_MINUTE
    private const val ONE_DAY = 24L * ONE_HOUR
    /**
     * A month is taken as 30 days and a year as 12 of those, 360 days (31,104,000 seconds), so
     * long spans drift from calendar months and years.
     */
    private const val ONE_MONTH = 30L * ONE_DAY
    private const val ONE_YEAR = 12L * ONE_MONTH

    /**
     * Each access builds a new Calendar at the current time, so year, month, day and the rest each
     * read the clock separately.
     */
    val calendar: Calendar get() = Calendar.getInstance()
    /**
     * 获取年份
     * @return String
     */
    val year: String
        get() = calendar[Calendar.YEAR].toString()


    /**
     * 获取月份
     * @return String
     */
    val month: String
        get() = (calendar[Calendar.MONTH] + 1).toString()

    /**
     * 获取天
     * @return String
     */
    val day: String
        get() = calendar[Calendar.DAY_OF_MONTH].toString()

    /**
     * 获取标准日期格式
     * @return String
     */
    val date: String
        get() = "${year}-${month}-${day}"

    val fullDate: String
        get() {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return formatter.format(calendar.time)
        }


    /**
     * 获取小时(24)
     * @return String
     */
    fun get24Hour(): String = calendar[Calendar.HOUR_OF_DAY].toString()


    /**
     * 获取分钟
     * @return String
     */
    val minute: String
        get() = calendar[Calendar.MINUTE].toString()


    /**
     * 获取秒
     * @return String
     */
    val second: String
        get() = calendar[Calendar.SECOND].toString()

    /**
     * 根据传递参进来的日期格式获取日期
     * @param format String
     * @return String
     */
    fun getDate(format: String?): String {
        val formatter = SimpleDateFormat(format)
        return formatter.format(calendar.time)
    }


    /**
     * 获取精确日期和时间
     * @return String
     */
    val dateAndMinute: String
        get() {
            val sfm = "yyyy-MM-dd HH:mm"
            return SimpleDateFormat(sfm).format(calendar.time)
        }

    /**
     * 将日期字符串转成 今天 HH:mm 或 昨天 HH:mm 或 MM-dd HH:mm 的格式，无法解析时原样返回
     * @param time String
     * @return String
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDateTime(time: String?): String? {
        // A null or unparseable input is handed back as it came in.
        if (time == null || dateToStamp(time) == null) {
            return time
        }
        val timestamp = dateToStamp(time) ?: return time
        val date = Date(timestamp)

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val formatTime = sdf.format(date)

        val now = Calendar.getInstance()

        //今天的设置
        val today = Calendar.getInstance()
        today[Calendar.YEAR] = now[Calendar.YEAR]
        today[Calendar.MONTH] = now[Calendar.MONTH]
        today[Calendar.DAY_OF_MONTH] = now[Calendar.DAY_OF_MONTH]
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0

        //昨天的设置
        val yesterday = Calendar.getInstance()
        yesterday[Calendar.YEAR] = now[Calendar.YEAR]
        yesterday[Calendar.MONTH] = now[Calendar.MONTH]
        // On the 1st this sets day 0. A lenient Calendar (the default) rolls that back to the last
        // day of the previous month.
        yesterday[Calendar.DAY_OF_MONTH] = now[Calendar.DAY_OF_MONTH] - 1
        yesterday[Calendar.HOUR_OF_DAY] = 0
        yesterday[Calendar.MINUTE] = 0
        yesterday[Calendar.SECOND] = 0

        // From here on, now holds the parsed date, so the branches below compare that date against
        // the two midnights, not the current time.
        now.time = date

        var rTime = ""
        when {
            // 今天
            now.after(today) -> {
                val tempList = formatTime.split(" ")
                rTime = "今天 " + tempList[1]
            }
            // 昨天
            now.before(today) && now.after(yesterday) -> {
                val tempList = formatTime.split(" ")
                rTime = "昨天 " + tempList[1]
            }
            else -> {
                // Cutting at the first "-" drops the year, leaving MM-dd HH:mm.
                rTime = formatTime.substring(formatTime.indexOf("-") + 1, formatTime.length)
            }
        }
        return rTime
    }


    /**
     * Picks a label from seconds elapsed. For example, 150 s gives 150/60 = 2, so "2分钟前". 5400 s
     * gives 5400/3600 = 1, so "1小时前". Beyond 3 days but within 360 days it shows month-day, and
     * beyond that the full date. A future date gives a negative gap, which lands in 刚刚.
     */
    private fun fromToday(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val time = date.time / 1000
        val now = Date().time / 1000
        val duration = now - time
        // 60秒内
        var rTime = if (duration <= ONE_MINUTE) {
            "刚刚"
        } else if (duration <= ONE_HOUR) { // 60分钟内
            val minutes = duration / ONE_MINUTE
            "${minutes}分钟前"
        } else if (duration <= ONE_DAY) { // 24小时内
            val hours = duration / ONE_HOUR
            "${hours}小时前"
        } else if (duration <= 2 * ONE_DAY) {
            "昨天"
        } else if (duration <= 3 * ONE_DAY) {
            "前天"
        } else if (duration <= ONE_YEAR) {
            "${(calendar[Calendar.MONTH] + 1)}-${calendar[Calendar.DAY_OF_MONTH]}"
        } else {
            "${calendar[Calendar.YEAR]}-${(calendar[Calendar.MONTH] + 1)}-${calendar[Calendar.DAY_OF_MONTH]}"
        }
        return rTime
    }


    /**
     * Counts seconds remaining until date. For example, 5400 s is within a day, giving hours 1 and
     * minutes 1800/60 = 30, so "只剩下1小时30分钟". 90,000 s gives 1 day, 3600/3600 = 1 hour and 0
     * minutes.
     */
    fun fromDeadline(date: Date): String {
        val time = date.time / 1000
        val now = Date().time / 1000
        var duration = time - now
        var rTime = ""

        // 60分钟内
        if (duration <= ONE_HOUR) {
            val minutes = duration / ONE_MINUTE
            rTime = "只剩下" + minutes + "分钟"
        } else if (duration <= ONE_DAY) { // 24小时内
            val hours = duration / ONE_HOUR
            val minutes = (duration % ONE_HOUR) / ONE_MINUTE
            rTime = "只剩下" +hours + "小时" + minutes + "分钟"
        } else  {
            val day = duration / ONE_DAY
            val hours = (duration % ONE_DAY) / ONE_HOUR
            val minutes = (duration % ONE_HOUR)/ ONE_MINUTE
            rTime = "只剩下" +day + "天" + hours + "小时" + minutes + "分钟"
        }
        return rTime
    }

    /**
     * The Date overload does the bucketing, and unparseable strings come back as given.
     */
    fun fromToday(date: String): String {
        var rTime = date
        if (dateToStamp(date) != null) {
            val timestamp = dateToStamp(date) ?: return rTime
            rTime = fromToday(Date(timestamp))
        }
        return rTime
    }

    /**
     * Like fromToday(Date), but with finer labels that carry hours and minutes of elapsed time.
     */
    fun toToday(date: Date): String {
        val time = date.time / 1000
        val now = Date().time / 1000
        val duration = now - time
        var rTime = ""
        // 60分钟内
        if (duration <= ONE_HOUR) {
            rTime = "${(duration / ONE_MINUTE)}分钟"
        } else if (duration <= ONE_DAY) { // 24小时内
            val hours = duration / ONE_HOUR
            val minutes = (duration % ONE_HOUR) / ONE_MINUTE
            rTime = "$hours" + "小时" + minutes + "分钟"
        } else if (duration <= 2 * ONE_DAY) { // 48小时内
            // Within 48 hours it shows the date's own clock time after 昨天, not the elapsed hours.
            val calendar = Calendar.getInstance().apply { this.time = date }
            val hours = calendar[Calendar.HOUR_OF_DAY]
            val minutes = calendar[Calendar.MINUTE]
            rTime = "昨天$hours" + "点" + minutes + "分"
        } else if (duration <= 3 * ONE_DAY) { // 72小时内
            val calendar = Calendar.getInstance().apply { this.time = date }
            val hours = calendar[Calendar.HOUR_OF_DAY]
            val minutes = calendar[Calendar.MINUTE]
            rTime = "前天" + hours + "点" + minutes + "分"
        } else if (duration <= ONE_MONTH) { // 大于72小时，小于30天
            val days = duration / ONE_DAY
            val hours = duration % ONE_DAY / ONE_HOUR
            val minutes = duration % ONE_DAY % ONE_HOUR / ONE_MINUTE
            rTime = days.toString() + "天前" + hours + "点" + minutes + "分"
        } else if (duration <= ONE_YEAR) { // 大于30天
            // With 30-day months, 40 days and 2 hours elapsed gives month 1, day 10, hours 2 and
            // minutes 0, so "1个月10天2点0分前".
            val month = duration / ONE_MONTH
            val day = (duration % ONE_MONTH) / ONE_DAY
            val hours = (duration % ONE_MONTH) % ONE_DAY / ONE_HOUR
            val minutes = (duration % ONE_MONTH) % ONE_DAY % ONE_HOUR / ONE_MINUTE
            rTime = month.toString() + "个月"
            rTime += day.toString() + "天"
            rTime += hours.toString() + "点"
            rTime += minutes.toString() + "分前"
        } else {
            // Years here are 360 days, so the year count rises a few days before a calendar year
            // has passed.
            val year = duration / ONE_YEAR
            val month = (duration % ONE_YEAR) / ONE_MONTH
            val day = (duration % ONE_YEAR) % ONE_MONTH / ONE_DAY
            rTime = year.toString() + "年前"
            rTime += month.toString() + "月"
            rTime += day.toString() + "天"
        }
        return rTime
    }

    /**
     * position is in milliseconds. For example, 3,725,000 gives 3725 s, which is 1 h, 2 min and 5
     * s, so "01:02:05". 65,000 has no hours and gives "01:05". Locale.US keeps ASCII digits
     * whatever the device locale.
     */
    fun generateTime(position: Long): String {
        val totalSeconds = (position / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) String.format(
            Locale.US,
            "%02d:%02d:%02d",
            hours,
            minutes,
            seconds
        ) else String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    /**
     * Takes seconds and never carries into hours: 3725 gives 62 minutes and 5 seconds, so "62:05".
     */
    fun secondTommss(time: Int): String {
        val minutes: Int = time / 60
        val seconds: Int = time % 60
        return String.format(java.util.Locale.US, "%02d:%02d", minutes, seconds)
    }
}
