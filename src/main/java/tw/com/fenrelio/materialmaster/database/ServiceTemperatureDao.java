/*
 * Loads every row of Service_Temperature_Range as MeasurementRecord objects. Each record has
 * standard and special low and high values plus an info title and text, and is keyed by
 * Service_ID. queryAll defers the query until subscription, runs it on the io scheduler and emits
 * all records as one list.
 */
package tw.com.fenrelio.materialmaster.database;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import tw.com.fenrelio.materialmaster.models.MeasurementRecord;

public class ServiceTemperatureDao extends BaseDao {
    private final String tableName = "Service_Temperature_Range";
    private final String standardLowColumn = "Standard_Compound_Low";  //標準配方低溫
    private final String standardHighColumn = "Standard_Compound_High"; //標準配方高溫
    private final String infoTitleColumn = "Info_Title"; //資訊標題
    private final String infoContentColumn = "Info_Content"; //資訊說明
    private final String specialLowColumn = "Special_Compound_Low"; //特殊配方低溫
    private final String specialHighColumn = "Special_Compound_High"; //特殊配方高溫
    private final String serviceIdColumn = "Service_ID";

    public ServiceTemperatureDao( SQLiteDatabase database) {
        super(database);
    }

    /**
     * Service_ID becomes the label; the four temperature columns are read as floats and the info
     * columns as strings.
     */
    private MeasurementRecord fromCursor(Cursor cursor) {
        MeasurementRecord serviceTempRange = new MeasurementRecord();
        serviceTempRange.setLabel(cursor.getString(cursor.getColumnIndex(serviceIdColumn)));
        serviceTempRange.setStandardLow(cursor.getFloat(cursor.getColumnIndex(standardLowColumn)));
        serviceTempRange.setStandardHigh(cursor.getFloat(cursor.getColumnIndex(standardHighColumn)));
        serviceTempRange.setSpecialLow(cursor.getFloat(cursor.getColumnIndex(specialLowColumn)));
        serviceTempRange.setSpecialHigh(cursor.getFloat(cursor.getColumnIndex(specialHighColumn)));
        serviceTempRange.setInfoTitle(cursor.getString(cursor.getColumnIndex(infoTitleColumn)));
        serviceTempRange.setInfoContent(cursor.getString(cursor.getColumnIndex(infoContentColumn)));
        return serviceTempRange;
    }

    /**
     * Emits exactly one list, then completes; the list is empty when the table has no rows. Rows
     * keep SQLite's return order, as no ORDER BY is given.
     */
    Observable<List<MeasurementRecord>> queryAll() {
        return Observable.create(new ObservableOnSubscribe<List<MeasurementRecord>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MeasurementRecord>> emitter) {
                List<MeasurementRecord> temp = new ArrayList<>();
                // Every column fromCursor reads must be named in this select list, since
                // getColumnIndex returns -1 for a column that is not in the result.
                Cursor cursor = database.rawQuery("SELECT "
                        + serviceIdColumn + " , "
                        + standardLowColumn + " , "
                        + standardHighColumn + " , "
                        + specialLowColumn + " , "
                        + specialHighColumn + " , "
                        + infoTitleColumn + " , "
                        + infoContentColumn + " FROM "
                        + tableName, null);

                if (cursor.moveToFirst()) {
                    do {
                        temp.add(fromCursor(cursor));
                    } while (cursor.moveToNext());
                }

                // The list is handed over before completion, and the cursor is closed last, after
                // all rows are copied out.
                emitter.onNext(temp);
                emitter.onComplete();
                cursor.close();
            }
        }).subscribeOn(Schedulers.io());
    }
}
