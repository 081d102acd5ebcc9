/*
 * Base for the table accessors, holding the open database they query and the subclass's simple
 * name for logging.
 */
package tw.com.fenrelio.materialmaster.database;

import android.database.sqlite.SQLiteDatabase;

public class BaseDao {
    protected String className = getClass().getSimpleName();
    SQLiteDatabase database;

    public BaseDao(SQLiteDatabase database) {
        this.database = database;
    }
}
