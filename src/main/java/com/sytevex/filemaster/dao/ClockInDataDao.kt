/*
 * Reads and writes rows of the clock table through DBOpenHelper, keyed by a clock type string and
 * a date string. Each method opens the database, runs one query or change and closes it before
 * returning, so no call relies on another.
 */
package com.sytevex.filemaster.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * 签到操作类
 */
class ClockInDataDao(mContext: Context) {
    // 获取到DBOpenHelper
    private var dbHelper = DBOpenHelper(mContext)
    /**
     * Holds whichever database the latest call opened; every method reassigns it and closes it
     * again.
     */
    private var database: SQLiteDatabase? = null


    /**
     * Counts rows with the given clockType by taking the size of the matching cursor.
     */
    fun countByType(type: String): Int {
        var count = 0
        database = dbHelper.readableDatabase
        val query1: String = "SELECT * FROM clock WHERE clockType = ?"
        val ss = arrayOf<String>(type)
        val cur: Cursor = database!!.rawQuery(query1, ss)
        count = cur.getCount()
        database!!.close()
        cur.close()
        return count
    }

    /**
     * 通过给定的签到类型和时间判断是否签到
     * @param clockType
     * @param curDate
     * @return
     */
    fun isClockedIn(clockType: String, curDate: String): Boolean {
        var flag = false
        database = dbHelper.readableDatabase
        val cursor = database!!.query(
            "clock",  // 第一个参数：表名
            null,  // 第二个参数：要查找的列名，实际是一个String类型的数组
            null,  // 第三个参数：查询条件的约束语句，SQL语句中where后的内容
            null,  // 第四个参数：占位符
            null,  // 第五个参数：分组（groupBy）
            null,  // 第六个参数：分组过滤条件（having）
            null // 第七个参数：排序方式（orderBy）
        )
        // Scans every row and compares date, then type, stopping at the first row matching both;
        // an empty table gives false.
        while (cursor.moveToNext()) {
            val queryCurDate = cursor.getString(cursor.getColumnIndexOrThrow("curDate"))
            if (curDate != queryCurDate) {
                continue
            }
            val queryType = cursor.getString(cursor.getColumnIndexOrThrow("clockType"))
            if (clockType == queryType) {
                flag = true
                break
            }
        }
        database!!.close()
        cursor.close()
        return flag
    }

    /**
     * 根据签到类型和日期删除数据
     *
     * @param curDate
     */
    fun deleteClock(type: String, curDate: String) {
        database = dbHelper.readableDatabase
        if (database!!.isOpen) {
            // Removes every row matching both type and date, so repeated inserts for one pair are
            // all deleted.
            database!!.delete("clock", "clockType=? AND curDate=?", arrayOf(type, curDate))
        }
        database!!.close()
    }



    /**
     * 通过clockType，curDate来插入数据
     */
    fun insertClock(type: String, curDate: String) {
        database = dbHelper!!.readableDatabase
        val contentValues = ContentValues()
        contentValues.put("curDate", curDate)
        contentValues.put("clockType", type)
        // totalDD is stored as an empty string; no method here reads it.
        contentValues.put("totalDD", "")
        database!!.insert("clock", null, contentValues)
        database!!.close()
    }
}
