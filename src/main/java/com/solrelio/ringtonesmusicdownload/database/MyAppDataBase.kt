/*
 * Room generates the subclass and the body of toneDao(); the schema is version 1 and is not
 * exported to a JSON file.
 */
package com.solrelio.ringtonesmusicdownload.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone

/** The favourites database: one table of liked ringtones. */
@Database(entities = [Model_RingTone::class], version = 1, exportSchema = false)
abstract class MyAppDataBase : RoomDatabase() {
    abstract fun toneDao(): ToneDao
}
