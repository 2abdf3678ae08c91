/*
 * Retrofit turns each suspend function into a GET on the base URL plus its path, sending each
 * argument as the named query parameter, and the Gson converter maps the JSON reply to the return
 * type. With a plain body type, a non-2xx reply makes the call throw HttpException.
 */
package briretix;

import com.solrelio.ringtonesmusicdownload.models.Model_Category;
import com.solrelio.ringtonesmusicdownload.models.Model_Rate;
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone;
import com.solrelio.ringtonesmusicdownload.models.Model_Tags;

import retrofit2.http.GET
import retrofit2.http.Query

public interface RingtoneService {

    @GET("tags")
    suspend fun fetchTags(): List<Model_Tags>

    /**
     * fetchRingtonesByCategory(3, 2) requests ringtones?category=3&page=2; the type query below
     * uses the same path.
     */
    @GET("ringtones")
    suspend fun fetchRingtonesByCategory(
        @Query("category") category: Int,
        @Query("page") page: Int
    ): List<Model_RingTone>


    @GET("category")
    suspend fun fetchCategory(@Query("id") categoryId: Int): List<Model_Category>

    @GET("ringtones")
    suspend fun fetchRingtonesByType(
        @Query("type") type: String,
        @Query("page") page: Int
    ): List<Model_RingTone>


    @GET("search")
    suspend fun searchRingtones(
        @Query("query") title: String,
        @Query("page") page: Int
    ): List<Model_RingTone>
    @GET("categories")
    suspend fun fetchCategories(): List<Model_Category>

    @GET("rate")
    suspend fun fetchRate(@Query("ringtone") ringtoneId: Int): Model_Rate

}
