package briretix;

import com.solrelio.ringtonesmusicdownload.models.Model_Category;
import com.solrelio.ringtonesmusicdownload.models.Model_Rate;
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone;
import com.solrelio.ringtonesmusicdownload.models.Model_Tags;

import java.util.List;

import coroutine.Continuation;
import http.Get;
import http.Query;

public interface RingtoneService {

    @Get("")
    Object fetchTags(Continuation<? super List<Model_Tags>> cont);

    @Get("")
    Object fetchRingtonesByCategory(
            @Query("category") int category,
            @Query("page") int page,
            Continuation<? super List<Model_RingTone>> cont
    );


    @Get("")
    Object fetchCategory(@Query("id") int categoryId, Continuation<? super List<Model_Category>> cont);

    @Get("")
    Object fetchRingtonesByType(
            @Query("type") String type,
            @Query("page") int page,
            Continuation<? super List<Model_RingTone>> cont
    );


    @Get("")
    Object searchRingtones(
            @Query("query") String query,
            @Query("page") int page,
            Continuation<? super List<Model_RingTone>> cont
    );
    @Get("")
    Object fetchCategories(Continuation<? super List<Model_Category>> cont);

    @Get("")
    Object fetchRate(@Query("ringtone") int ringtoneId, Continuation<? super Model_Rate> cont);

}
