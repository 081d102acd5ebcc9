/*
 * Reads the Material_Certified table as RxJava Observables. Each query runs only when subscribed,
 * on the io scheduler. It walks its cursor row by row emitting values, then completes and closes
 * the cursor. Subscribing again runs the query again.
 */
package tw.com.fenrelio.materialmaster.database;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import tw.com.fenrelio.materialmaster.models.MatchItem;
import tw.com.fenrelio.materialmaster.utils.Logger;

public class CertifiedDao extends BaseDao{

    public CertifiedDao(SQLiteDatabase sqLiteDatabase) {
        super(sqLiteDatabase);
    }

    private final String tableName = "Material_Certified";
    private final String certifiedColumn = "Certified";
    private final String gmorsColumn = "GMORS_Compound";
    private final String memoColumn = "Certified_Memo";

    /**
     * Maps the current row: Certified goes to title, GMORS_Compound to note and Certified_Memo to
     * info.
     */
    private MatchItem fromCursor(Cursor cursor) {
        MatchItem matchItem = new MatchItem();
        matchItem.setTitle(cursor.getString(cursor.getColumnIndex(certifiedColumn)));
        matchItem.setNote(cursor.getString(cursor.getColumnIndex(gmorsColumn)));
        matchItem.setInfo(cursor.getString(cursor.getColumnIndex(memoColumn)));
        return matchItem;
    }

    Observable<MatchItem> queryAll() {
        return Observable.create(new ObservableOnSubscribe<MatchItem>() {
            @Override
            public void subscribe(ObservableEmitter<MatchItem> emitter) {
                // The fifth argument groups by Certified, so each distinct Certified value yields
                // one item.
                Cursor cursor = database.query(tableName, null, null, null, certifiedColumn, null, null);

                // An empty table emits no items, only a log line and completion.
                if (cursor.moveToFirst()) {
                    do {
                        emitter.onNext(fromCursor(cursor));
                    } while (cursor.moveToNext());
                } else {
                    Logger.log(className, "searchGmorsCompound:no data");
                }

                // Completion is signalled before the cursor closes; all values were already read
                // out of it by then.
                emitter.onComplete();
                cursor.close();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Emits the GMORS_Compound of every row whose Certified equals the argument, which is bound as
     * a parameter; no match gives an empty stream.
     */
    Observable<String> queryGmorsCompound(String certified){
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                Cursor cursor = database.query(tableName, new String[]{gmorsColumn},
                        certifiedColumn+"=?", new String[]{certified}, null, null, null);

                if (cursor.moveToFirst()) {
                    do {
                        emitter.onNext(cursor.getString(cursor.getColumnIndex(gmorsColumn)));
                    } while (cursor.moveToNext());
                } else {
                    Logger.log(className, "searchGmorsCompound:no data");
                }

                emitter.onComplete();
                cursor.close();
            }
        }).subscribeOn(Schedulers.io());
    }
}
