/*
 * Every query names the favourites table, where Model_RingTone rows are looked up and deleted by
 * id.
 */
package com.solrelio.ringtonesmusicdownload.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone

@Dao
interface ToneDao {
    /**
     * REPLACE makes a second insert with an id that is already stored overwrite that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tone: Model_RingTone)

    @Update
    suspend fun update(tone: Model_RingTone)

    @Query("DELETE FROM favourites WHERE id = :id")
    suspend fun deleteById(id: Int)

    /** Returns 0 when the id is not a favourite. */
    @Query("SELECT id FROM favourites WHERE id = :id")
    fun findId(id: Int): Int

    /**
     * While observed, the LiveData receives a fresh list each time the table changes.
     */
    @Query("SELECT * FROM favourites")
    fun getAll(): LiveData<List<Model_RingTone>>
}
