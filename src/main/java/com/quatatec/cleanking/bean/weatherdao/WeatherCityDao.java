/*
 * Maps WeatherCity objects to rows of one SQLite table for the greenDAO base class, which calls
 * these methods when it inserts, loads and updates. Properties fixes each column's ordinal from 0
 * to 14, and every other method follows that order. createTable declares the columns in that
 * order, bindValues puts ordinal n at statement parameter n+1, and both readEntity forms take
 * ordinal n from cursor index offset+n. updateKeyAfterInsert writes the new row id back into the
 * entity. Adding, removing or reordering a column means changing all of these together.
 */
package com.quatatec.cleanking.bean.weatherdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.LinkedHashSet;
import java.util.Set;

import com.quatatec.cleanking.ui.main.bean.weatherdao.WeatherCity;

import app.ads.overlay.StringDecoder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for the WeatherCity entity.
*/
public class WeatherCityDao extends AbstractDao<WeatherCity, Long> {

    /**
     * Computed when the class is initialised, like every column name below, and quoted into the
     * CREATE TABLE text by createTable.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Properties of entity WeatherCity.
*/
    public static class Properties {
        /**
         * The first argument is the ordinal. readEntity reads the column at cursor index offset
         * plus ordinal, and bindValues binds it as parameter ordinal plus one, so Id is parameter
         * 1 and IsDefalut is parameter 15. The true flag marks Id as the primary key, which
         * createTable declares INTEGER PRIMARY KEY AUTOINCREMENT.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), true, StringDecoder.decode(new byte[]{16, 52,},
                new byte[]{}));
        public final static Property Country = new Property(1, String.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        public final static Property Province = new Property(2, String.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        public final static Property City = new Property(3, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property District = new Property(4, String.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        public final static Property AreaCode = new Property(5, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Longitude = new Property(6, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property Latitude = new Property(7, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * Properties typed int.class are primitive. createTable makes them INTEGER NOT NULL,
         * bindValues binds them without a null check, and readEntity reads them with getInt.
         */
        public final static Property CityType = new Property(8, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property PinyinDistrict = new Property(9, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property RecommendCity = new Property(10, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property IsRecommend = new Property(11, int.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        public final static Property IsSelected = new Property(12, int.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        public final static Property IsPositioning = new Property(13, int.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        public final static Property IsDefalut = new Property(14, int.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument form instead.
     */
    public WeatherCityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession creates its instance through this form, passing itself.
     */
    public WeatherCityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table from {@link #TABLENAME} and the column names of the {@link Properties}: a name that
     * several properties share is one column.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Insertion order keeps the columns in property order. add returns false for a name
        // already seen, so a repeated name is written only once.
        Set<String> columns = new LinkedHashSet<>();
        StringBuilder sql = new StringBuilder("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + TABLENAME + "\" (");
        // A fresh DaoConfig is built here only to obtain this DAO's property list; it is not kept.
        for (Property property : new DaoConfig(db, WeatherCityDao.class).properties) {
            if (columns.add(property.columnName)) {
                // Id, the primary key, becomes INTEGER PRIMARY KEY AUTOINCREMENT, the int
                // properties become INTEGER NOT NULL, and the remaining String properties become
                // TEXT and accept NULL.
                String type = property.primaryKey ? "INTEGER PRIMARY KEY AUTOINCREMENT"
                        : property.type.isPrimitive() ? "INTEGER NOT NULL" : "TEXT";
                // The comma goes before every column but the first. After the first add the set
                // holds one name and no comma is written; after the second add it holds two and
                // one comma is written.
                sql.append(columns.size() > 1 ? "," : "").append('"').append(property.columnName).append("\" ").append(type);
            }
        }
        // Without ifNotExists, SQLite rejects the statement when the table already exists.
        db.execSQL(sql.append(");").toString());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WeatherCity entity) {
        // Null fields below are skipped rather than bound. Clearing first makes their parameters
        // NULL instead of leaving the previous entity's values in a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so on insert SQLite picks the row id, which
            // updateKeyAfterInsert then copies back.
            stmt.bindLong(1, id);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(2, country);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(3, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(5, district);
        }
        stmt.bindString(6, entity.getAreaCode());
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(7, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(8, latitude);
        }
        // Primitive ints have no null case and are widened to long for binding.
        stmt.bindLong(9, entity.getCityType());
 
        String pinyinDistrict = entity.getPinyinDistrict();
        if (pinyinDistrict != null) {
            stmt.bindString(10, pinyinDistrict);
        }
        stmt.bindLong(11, entity.getRecommendCity());
        stmt.bindLong(12, entity.getIsRecommend());
        stmt.bindLong(13, entity.getIsSelected());
        stmt.bindLong(14, entity.getIsPositioning());
        stmt.bindLong(15, entity.getIsDefalut());
    }

    /**
     * Makes the same bindings as the DatabaseStatement form, but for a plain Android
     * SQLiteStatement. The two must stay identical in order and null handling.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, WeatherCity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(2, country);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(3, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(5, district);
        }
        stmt.bindString(6, entity.getAreaCode());
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(7, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(8, latitude);
        }
        stmt.bindLong(9, entity.getCityType());
 
        String pinyinDistrict = entity.getPinyinDistrict();
        if (pinyinDistrict != null) {
            stmt.bindString(10, pinyinDistrict);
        }
        stmt.bindLong(11, entity.getRecommendCity());
        stmt.bindLong(12, entity.getIsRecommend());
        stmt.bindLong(13, entity.getIsSelected());
        stmt.bindLong(14, entity.getIsPositioning());
        stmt.bindLong(15, entity.getIsDefalut());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(WeatherCity entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(WeatherCity entity) {
        // An id is present once the caller sets it, or once updateKeyAfterInsert stores the row id
        // after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key sits at offset
        // itself. A NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public WeatherCity readEntity(Cursor cursor, int offset) {
        // Arguments follow the ordinals, each read at offset plus ordinal; with offset 3, latitude
        // (ordinal 7) comes from index 10. The int columns are read without an isNull check
        // because createTable declares them NOT NULL.
        WeatherCity entity = new WeatherCity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // country
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // province
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // city
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // district
            cursor.getString(offset + 5), // areaCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // longitude
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // latitude
            cursor.getInt(offset + 8), // cityType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pinyinDistrict
            cursor.getInt(offset + 10), // recommendCity
            cursor.getInt(offset + 11), // isRecommend
            cursor.getInt(offset + 12), // isSelected
            cursor.getInt(offset + 13), // isPositioning
            cursor.getInt(offset + 14) // isDefalut
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WeatherCity entity, int offset) {
        // Refills an existing object from the same cursor positions as the constructor form above,
        // so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCountry(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProvince(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDistrict(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAreaCode(cursor.getString(offset + 5));
        entity.setLongitude(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLatitude(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCityType(cursor.getInt(offset + 8));
        entity.setPinyinDistrict(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRecommendCity(cursor.getInt(offset + 10));
        entity.setIsRecommend(cursor.getInt(offset + 11));
        entity.setIsSelected(cursor.getInt(offset + 12));
        entity.setIsPositioning(cursor.getInt(offset + 13));
        entity.setIsDefalut(cursor.getInt(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(WeatherCity entity, long rowId) {
        // Because Id is an INTEGER PRIMARY KEY, the SQLite row id of the new row is its id. For a
        // row id of 7, the entity's id becomes 7 and 7 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
}
