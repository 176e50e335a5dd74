package com.quatatec.cleanking.ui.main.bean.weatherdao;

/** A city whose weather is shown: where it lies, its codes and how the city list marks it. */
public class WeatherCity {
    private Long id;
    private String country;
    private String province;
    private String city;
    private String district;
    private String areaCode;
    private String longitude;
    private String latitude;
    private int cityType;
    private String pinyinDistrict;
    private int recommendCity;
    private int isRecommend;
    private int isSelected;
    private int isPositioning;
    private int isDefalut;

    public WeatherCity(Long id, String country, String province, String city, String district, String areaCode, String longitude, String latitude,
                       int cityType, String pinyinDistrict, int recommendCity, int isRecommend, int isSelected, int isPositioning, int isDefalut) {
        this.id = id;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.areaCode = areaCode;
        this.longitude = longitude;
        this.latitude = latitude;
        this.cityType = cityType;
        this.pinyinDistrict = pinyinDistrict;
        this.recommendCity = recommendCity;
        this.isRecommend = isRecommend;
        this.isSelected = isSelected;
        this.isPositioning = isPositioning;
        this.isDefalut = isDefalut;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public String getPinyinDistrict() {
        return pinyinDistrict;
    }

    public void setPinyinDistrict(String pinyinDistrict) {
        this.pinyinDistrict = pinyinDistrict;
    }

    public int getRecommendCity() {
        return recommendCity;
    }

    public void setRecommendCity(int recommendCity) {
        this.recommendCity = recommendCity;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getIsPositioning() {
        return isPositioning;
    }

    public void setIsPositioning(int isPositioning) {
        this.isPositioning = isPositioning;
    }

    public int getIsDefalut() {
        return isDefalut;
    }

    public void setIsDefalut(int isDefalut) {
        this.isDefalut = isDefalut;
    }
}
