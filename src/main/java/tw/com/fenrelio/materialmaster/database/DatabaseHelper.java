/*
 * Owns one process-wide SQLiteAssetHelper for the bundled material_master.sqlite file. It hands
 * out reactive queries by building a fresh DAO over a readable database on each call. getInstance
 * rebuilds the helper when MyApplication.languageChanged is set.
 */
package tw.com.fenrelio.materialmaster.database;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import io.reactivex.Observable;

import android.content.Context;
import android.util.Pair;

import java.util.List;

import tw.com.fenrelio.materialmaster.MyApplication;
import tw.com.fenrelio.materialmaster.models.MatchItem;
import tw.com.fenrelio.materialmaster.models.MaterialItem;
import tw.com.fenrelio.materialmaster.models.MeasurementRecord;

public class DatabaseHelper extends SQLiteAssetHelper{
    private static DatabaseHelper instance;
    String className = getClass().getSimpleName();

    private DatabaseHelper(Context context, String databasePath, int newVersion) {
        super(context, databasePath, null, newVersion);
    }

    /**
     * Synchronized so concurrent first calls create one instance. The flag is cleared before
     * rebuilding, so one language change causes exactly one rebuild.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null || MyApplication.languageChanged) {
            MyApplication.languageChanged = false;
            Pair<String, Integer> databaseInfo = getDatabaseInfo();
            // The application context keeps the static instance from holding on to an activity.
            instance = new DatabaseHelper(context.getApplicationContext(), databaseInfo.first, databaseInfo.second);
            // A forced upgrade up to the current version replaces the device copy with the bundled
            // asset rather than running upgrade scripts.
            instance.setForcedUpgrade(databaseInfo.second);
        }
        return instance;
    }

    private static Pair<String, Integer> getDatabaseInfo() {
        String dbName = "material_master.sqlite";
        int version = 1;

        return new Pair<>(dbName, version);
    }

    public synchronized Observable<MatchItem> getCertifiedCompounds() {
        return new CertifiedDao(getReadableDatabase()).queryAll();
    }

    public synchronized Observable<String> getGmorsCompound(String certified){
        return new CertifiedDao(getReadableDatabase()).queryGmorsCompound(certified);
    }

    public synchronized Observable<List<MeasurementRecord>> getServiceTemperatureRanges() {
        return new ServiceTemperatureDao(getReadableDatabase()).queryAll();
    }

    public synchronized Observable<List<MaterialItem>> searchMedia(String media) {
        return new MediaDao(getReadableDatabase()).queryByMedia(media);
    }
}
