package com.quatatec.cleanking.bean.weatherdao;

import com.quatatec.cleanking.bean.AppPackageNameListDB;
import com.quatatec.cleanking.ui.main.bean.weatherdao.WeatherCity;

import java.util.Map;

import app.ads.overlay.SessionDatabase;
import app.ads.overlay.AbstractEntityDao;
import app.ads.overlay.DaoTableConfig;
import app.ads.overlay.AbstractSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractSession {

    private final DaoTableConfig appPackageNameListDBDaoConfig;
    private final DaoTableConfig weatherCityDaoConfig;

    private final AppPackageNameListDBDao appPackageNameListDBDao;
    private final WeatherCityDao weatherCityDao;

    public DaoSession(SessionDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractEntityDao<?, ?>>, DaoTableConfig>
                              daoConfigMap) {
        super(db);

        appPackageNameListDBDaoConfig = daoConfigMap.get(AppPackageNameListDBDao.class).clone();
        appPackageNameListDBDaoConfig.initIdentityScope(type);

        weatherCityDaoConfig = daoConfigMap.get(WeatherCityDao.class).clone();
        weatherCityDaoConfig.initIdentityScope(type);

        appPackageNameListDBDao = new AppPackageNameListDBDao(appPackageNameListDBDaoConfig, this);
        weatherCityDao = new WeatherCityDao(weatherCityDaoConfig, this);

        registerDao(AppPackageNameListDB.class, appPackageNameListDBDao);
        registerDao(WeatherCity.class, weatherCityDao);
    }
    
    public void clear() {
        appPackageNameListDBDaoConfig.clearIdentityScope();
        weatherCityDaoConfig.clearIdentityScope();
    }

    public AppPackageNameListDBDao getAppPackageNameListDBDao() {
        return appPackageNameListDBDao;
    }

    public WeatherCityDao getWeatherCityDao() {
        return weatherCityDao;
    }

}
