/*
 * Manages a local SQLite database holding table A, with column k added in version 2 and i in
 * version 3. The framework calls onCreate, onUpgrade or onDowngrade when opening it. SQL errors
 * are logged or ignored rather than thrown.
 */
package app.ads.overlay;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class DbHelper extends SQLiteOpenHelper {
    public DbHelper(Context ctx) {
        // Schema version 3; no cursor factory.
        super(ctx, "", null, 3);
    }

    // Any error, including a full disk, is only logged, so a failed create leaves the database
    // without table A and callers get no signal.
    public final void createTable(@NonNull SQLiteDatabase db) {
        try {
            db.execSQL("create table if not exists A( _id integer not null primary key autoincrement,c TEXT,h TEXT,g TEXT,a TEXT,b TEXT,d TEXT,e TEXT,f INTEGER,j INTEGER,c_time INTEGER,k INTEGER,i INTEGER );");
        } catch (SQLiteFullException e) {
            Logger.error("", "createDownloadApkFileTable: ", e);
        } catch (Exception e) {
            Logger.error("", "createDownloadApkFileTable: ", e);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(@NonNull SQLiteDatabase db) {
        // Skips creation on a closed handle instead of letting execSQL fail.
        if (!db.isOpen()) {
            return;
        }
        createTable(db);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            Logger.error("DBHelper", "onDowngrade: " + oldVersion, null);
            try {
                db.execSQL("DROP TABLE IF EXISTS A");
            } catch (SQLiteFullException e) {
                Logger.error("", "dropDownloadApkFileTable: ", e);
            } catch (Exception e) {
                Logger.error("", "dropDownloadApkFileTable: ", e);
            }
            createTable(db);
        } catch (Exception e) {
            Logger.error("DBHelper", "onDowngrade: ", e);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= newVersion) {
            return;
        }
        // From version 1 the k column is added, then control falls through to adding i below; from
        // version 2 only i is added; any other old version returns with no change. If adding k
        // fails, the method returns before i is attempted.
        switch (oldVersion) {
            case 1:
                try {
                    db.execSQL("alter table A add column k integer ");
                    break;
                } catch (Exception e) {
                    return;
                }
            case 2:
                break;
            default:
                return;
        }
        try {
            // A failure here, such as the column already existing, is swallowed and the version
            // still advances.
            db.execSQL("alter table A add column i integer ");
        } catch (Exception e) {
            // a failed column migration is ignored
        }
    }
}
