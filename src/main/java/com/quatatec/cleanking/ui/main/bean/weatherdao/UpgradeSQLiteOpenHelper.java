/*
 * Opens the greenDAO database and migrates its schema when the stored version is older than the
 * code's. An upgrade from version 1 first runs a SQL script from the app assets in its own
 * transaction, then falls through to the version 2 step, which runs two fixed statements in a
 * second transaction. Any other older version gets only the base class upgrade. The constructor
 * keeps the context only so the assets can be reached.
 */
package com.quatatec.cleanking.ui.main.bean.weatherdao;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.quatatec.cleanking.bean.weatherdao.DaoMaster;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import app.ads.overlay.StringDecoder;

import org.greenrobot.greendao.database.Database;

public class UpgradeSQLiteOpenHelper extends DaoMaster.OpenHelper {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private Context mContext;

    /**
     * Keeps the context so onUpgrade can open the asset script; the name and cursor factory go
     * straight to the greenDAO helper.
     */
    public UpgradeSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
        super(context, name, cursorFactory);
        this.mContext = context;
    }

    @Override
    public void onUpgrade(Database database, int oldVersion, int newVersion) {
        // The base class upgrade runs first, for every version pair, before either migration step
        // below.
        super.onUpgrade(database, oldVersion, newVersion);
        if (newVersion > oldVersion) {
            if (oldVersion == 1) {
                // Runs the SQL script from the assets line by line in one transaction, before the version is committed
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                        InputStream inputStream = null;
                        InputStreamReader inputStreamReader = null;
                        BufferedReader bufferedReader = null;
                        try {
                            database.beginTransaction();
                            inputStream = UpgradeSQLiteOpenHelper.this.mContext.getAssets().open(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            inputStreamReader = new InputStreamReader(inputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            bufferedReader = new BufferedReader(inputStreamReader);
                            // Treats each line of the script as one statement and skips blank
                            // lines, so every statement must fit on a single line.
                            while (true) {
                                String readLine = bufferedReader.readLine();
                                if (readLine == null) {
                                    break;
                                } else if (!TextUtils.isEmpty(readLine)) {
                                    database.execSQL(readLine);
                                }
                            }
                            // Reached only if every line ran without an exception, so the whole
                            // script is committed at once.
                            database.setTransactionSuccessful();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        } catch (UnsupportedEncodingException e2) {
                            e2.printStackTrace();
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        } finally {
                            // Runs on every path; when the success flag was not set, ending the
                            // transaction rolls back every line already executed.
                            database.endTransaction();
                            try {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                                if (inputStreamReader != null) {
                                    inputStreamReader.close();
                                }
                                if (bufferedReader != null) {
                                    bufferedReader.close();
                                }
                            } catch (IOException e4) {
                                e4.printStackTrace();
                            }
                        }
                    }
                }).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
            } else if (oldVersion != 2) {
                // Only versions 1 and 2 reach the table statements. For example, 1 to 3 runs the
                // script and then both statements, 2 to 3 runs just the statements, and 3 to 4
                // stops here.
                return;
            }
            // The two table statements share one transaction and are committed together.
            database.beginTransaction();
            String tableSql = StringDecoder.decode(new byte[]{}, new byte[]{});
            String tableSql2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            database.execSQL(tableSql);
            database.execSQL(tableSql2);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    }

    private void insertUpgradeVersion2Data() {
    }
}
