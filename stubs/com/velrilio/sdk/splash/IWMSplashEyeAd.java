// A stand-in for the ToBid (WindMill) ad SDK: the small ad a splash may leave behind (none here).
package com.velrilio.sdk.splash;

public interface IWMSplashEyeAd {
}
