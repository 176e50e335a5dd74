package com.quatatec.cleanking.bean.weatherdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.quatatec.cleanking.ui.main.bean.weatherdao.WeatherCity;

import app.ads.overlay.BoundStatement;
import app.ads.overlay.StringDecoder;
import app.ads.overlay.AbstractEntityDao;
import app.ads.overlay.ColumnProperty;
import app.ads.overlay.DaoTableConfig;

/**
 * DAO for the WeatherCity entity.
*/
public class WeatherCityDao extends AbstractEntityDao<WeatherCity, Long> {

    public static final String TABLENAME = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Properties of entity WeatherCity.
*/
    public static class Properties {
        public final static ColumnProperty Id = new ColumnProperty(0, Long.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), true, StringDecoder.decode(new byte[]{16, 52,},
                new byte[]{}));
        public final static ColumnProperty Country = new ColumnProperty(1, String.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        public final static ColumnProperty Province = new ColumnProperty(2, String.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        public final static ColumnProperty City = new ColumnProperty(3, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static ColumnProperty District = new ColumnProperty(4, String.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        public final static ColumnProperty AreaCode = new ColumnProperty(5, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static ColumnProperty Longitude = new ColumnProperty(6, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static ColumnProperty Latitude = new ColumnProperty(7, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static ColumnProperty CityType = new ColumnProperty(8, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static ColumnProperty PinyinDistrict = new ColumnProperty(9, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static ColumnProperty RecommendCity = new ColumnProperty(10, int.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static ColumnProperty IsRecommend = new ColumnProperty(11, int.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        public final static ColumnProperty IsSelected = new ColumnProperty(12, int.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        public final static ColumnProperty IsPositioning = new ColumnProperty(13, int.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        public final static ColumnProperty IsDefalut = new ColumnProperty(14, int.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }


    public WeatherCityDao(DaoTableConfig config) {
        super(config);
    }
    
    public WeatherCityDao(DaoTableConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(BoundStatement stmt, WeatherCity entity) {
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
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(WeatherCity entity) {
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
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public WeatherCity readEntity(Cursor cursor, int offset) {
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
        entity.setId(rowId);
        return rowId;
    }
    
}
