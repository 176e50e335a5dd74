/*
 * Creates the clock table in the StepCounter.db database at schema version 2.
 */
package com.sytevex.filemaster.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * 本地数据库helper
 */
class DBOpenHelper(mContext: Context) : SQLiteOpenHelper(mContext, "StepCounter.db", null, 2) {

    private val createTableSql = "create table clock (_id INTEGER PRIMARY KEY AUTOINCREMENT, curDate TEXT, clockType TEXT, totalDD TEXT)"

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(createTableSql)
    }

    /**
     * Upgrades do nothing, so an existing database keeps its tables as they were.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

}
