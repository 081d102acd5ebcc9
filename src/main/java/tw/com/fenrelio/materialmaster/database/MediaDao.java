/*
 * Searches the Media_Compatibility_Table for media whose name contains a search term and turns
 * each row into a MaterialItem with sixteen compound scores. queryByMedia runs on the io scheduler
 * when subscribed. SQL narrows the rows to shown ones in Sort_No order, then a Java filter on the
 * lowercased name does the final matching, and one list is emitted.
 */
package tw.com.fenrelio.materialmaster.database;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tw.com.fenrelio.materialmaster.models.MaterialItem;

public class MediaDao extends BaseDao{
    private final String tableName = "Media_Compatibility_Table";
    private final String mediaColumn = "Media";

    public MediaDao(SQLiteDatabase sqLiteDatabase) {
        super(sqLiteDatabase);
    }

    /**
     * code holds the search term as given, possibly null, not a value from the row; score1 to
     * score16 take the compound columns in the fixed order below.
     */
    private MaterialItem fromCursor(Cursor cursor, String keyword) {
        MaterialItem media = new MaterialItem();
        media.setCode(keyword);
        media.setName(cursor.getString(cursor.getColumnIndex(mediaColumn)));
        media.setScore1(cursor.getInt(cursor.getColumnIndex("ACM")));
        media.setScore2(cursor.getInt(cursor.getColumnIndex("AEM")));
        media.setScore3(cursor.getInt(cursor.getColumnIndex("CR")));
        media.setScore4(cursor.getInt(cursor.getColumnIndex("ECO")));
        media.setScore5(cursor.getInt(cursor.getColumnIndex("EPDM")));
        media.setScore6(cursor.getInt(cursor.getColumnIndex("FFKM")));
        media.setScore7(cursor.getInt(cursor.getColumnIndex("FKM")));
        media.setScore8(cursor.getInt(cursor.getColumnIndex("FVMQ")));
        media.setScore9(cursor.getInt(cursor.getColumnIndex("HNBR")));
        media.setScore10(cursor.getInt(cursor.getColumnIndex("IIR")));
        media.setScore11(cursor.getInt(cursor.getColumnIndex("NBR")));
        media.setScore12(cursor.getInt(cursor.getColumnIndex("NR")));
        media.setScore13(cursor.getInt(cursor.getColumnIndex("SBR")));
        media.setScore14(cursor.getInt(cursor.getColumnIndex("TPU")));
        media.setScore15(cursor.getInt(cursor.getColumnIndex("VMQ")));
        media.setScore16(cursor.getInt(cursor.getColumnIndex("XNBR")));
        return media;
    }

    /**
     * 檢查以空白分隔的每個關鍵字是否都出現在名稱中（不分大小寫，空字串視為符合）
     * @param key    輸入的關鍵字
     * @param media  要比對的品項
     * @return 所有關鍵字都符合時 return true
     */
    private boolean matchesSearch(String key, MaterialItem media){
        // Example: key "Hot  oil" splits into "Hot", "" and "oil". The empty part counts as a
        // match, so a name only needs to contain both "hot" and "oil", in any case and any order.
        String [] args = key.split(" ");
        boolean [] matches = new boolean[args.length];
        Arrays.fill(matches, true);

        for (int i = 0; i< args.length; i++){
            if (args[i].equals("")){
                matches[i] = true;
            }else {
                matches[i] = media.getName().toLowerCase().contains(args[i].toLowerCase());
            }
        }

        // Any single false makes the whole result false.
        boolean result = true;
        for (boolean item: matches)
        {
            if (!item)
                result =false;
        }
        return result;
    }

    Observable<List<MaterialItem>> queryByMedia(String media) {
        return Observable.create(new ObservableOnSubscribe<List<MaterialItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MaterialItem>> emitter) {
                String sql;
                String[] selectionArgs = null;
                // A null or empty term skips the LIKE and lists every shown row.
                if (media != null && !media.equals("")) {
                    // A term with spaces fetches every shown row, so the word filter below finds
                    // words that stand apart or in another order, e.g. "oil hot".
                    sql = "SELECT * FROM " + tableName + " WHERE " + mediaColumn + " LIKE ? AND Show_Flag = 1 ORDER BY Sort_No";
                    // Without spaces, "oil" becomes the pattern "%oil%"; with spaces the pattern
                    // is "%%", which matches any non-null name.
                    selectionArgs = new String[]{"%" + (media.contains(" ") ? "" : media) + "%"};
                } else {
                    sql = "SELECT * FROM " + tableName + " WHERE Show_Flag = 1 ORDER BY Sort_No";
                }

                Cursor cursor = database.rawQuery(sql, selectionArgs);
                List<MaterialItem> temp = new ArrayList<>();

                if (cursor.moveToFirst()) {
                    do {
                        temp.add(fromCursor(cursor,media));
                    } while (cursor.moveToNext());
                }

                List<MaterialItem> filteredMedia = new ArrayList<>();
                if (media != null && !media.equals("")){
                    if (media.contains( " ")){
                        //如果有空白鍵，就會有多個關鍵字過濾時處理
                        for (MaterialItem mi:temp){
                            if (matchesSearch(media, mi)){
                                filteredMedia.add(mi);
                            }
                        }
                    }else {
                        //沒有空白鍵，正常的搜尋關鍵字
                        for (MaterialItem mi : temp) {
                            // Lowercasing both sides makes this check case-insensitive for any
                            // letter Java can lowercase, not only the ASCII letters SQLite's LIKE
                            // folds.
                            if (mi.getName().toLowerCase().contains(media.toLowerCase())) {
                                filteredMedia.add(mi);
                            }
                        }
                    }
                }else {
                    // No term means no Java filtering; the SQL result is emitted as it is.
                    filteredMedia.addAll(temp);
                }
                // One list is emitted per subscription, and it is empty when nothing matches.
                emitter.onNext(filteredMedia);

                emitter.onComplete();
                // The cursor is closed only after completion; the emitted list no longer depends
                // on it.
                cursor.close();
            }
        }).subscribeOn(Schedulers.io());
    }
}
