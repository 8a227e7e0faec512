/*
 * Application subclass that sets up shared services when the process starts and keeps the device's
 * current location. onCreate builds the API client, then on a worker thread initialises JPush,
 * logs the stored user in again and applies the push preference, and finally starts AMap location
 * updates on the main thread. Each successful fix is converted, stored in myLocation and
 * reverse-geocoded. The first named address is posted as a sticky EventBus event, and location
 * updates then stop. Login results are written back through UserDbService and announced with a
 * sticky refresh event.
 */
package com.zennoren.qusou.App;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.squareup.okhttp.Headers;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.UserService;
import com.zennoren.tuolsframework.CommonApplication;
import com.zennoren.tuolsframework.Model.MyLocation;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.commonUtils.basicUtils.LocationTools;
import com.zennoren.tuolsframework.commonUtils.fileUtils.PreferencesUtils;
import com.zennoren.tuolsframework.commonUtils.logUtils.Logs;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;
import com.umeng.analytics.AnalyticsConfig;

import de.greenrobot.event.EventBus;

import retrofit.Call;
import retrofit.Response;

/**
 * application class, for init
 */
public class MyApplication extends CommonApplication implements AMapLocationListener {
    /**
     * Used when the canCacheImage preference is true: one placeholder for loading, empty URI and
     * failure, with disk and memory caching and EXIF orientation handling.
     */
    private static DisplayImageOptions imgOptionsCached = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.placeholder)
            .showImageForEmptyUri(R.mipmap.placeholder)
            .showImageOnFail(R.mipmap.placeholder)
            .cacheOnDisk(true)
            .cacheInMemory(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();
    /**
     * Same placeholders as imgOptionsCached, but with no disk or memory caching and EXIF data
     * ignored; RGB_565 in both sets uses half the memory per pixel of ARGB_8888.
     */
    private static DisplayImageOptions imgOptionsUncached = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.placeholder)
            .showImageForEmptyUri(R.mipmap.placeholder)
            .showImageOnFail(R.mipmap.placeholder)
            .cacheOnDisk(false)
            .cacheInMemory(false)
            .considerExifParams(false)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();
    public static boolean ffmpegEnable = false;
    /**
     * Written by the startup worker thread before autoLogin runs; autoLogin's success callback
     * uploads it only when it is not empty.
     */
    public static String registerId;
    private UserService userService;
    private Zennoren api;
    /**
     * Latest fix, replaced on each successful AMap update and later given an address name by the
     * reverse-geocode callback; null until the first fix.
     */
    MyLocation myLocation;
    private GeocodeSearch geocodeSearch;

    /**
     * Picks one of the two shared option sets by the canCacheImage preference, which defaults to
     * true, so images are cached unless that preference is stored as false.
     */
    public static DisplayImageOptions getImgOptions(Context context) {
        if (PreferencesUtils.getBoolean(context, "canCacheImage", true)) {
            return imgOptionsCached;
        } else {
            return imgOptionsUncached;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AnalyticsConfig.enableEncrypt(true);

        // Runs before any PreferencesUtils read in this class, including the canPush check on the
        // worker thread below.
        PreferencesUtils.setPreferenceName("shequ");

        // userService has to exist before the worker thread starts, because autoLogin and
        // uploadRegistrationId call it.
        api = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(this).setHasTry(true).build();
        userService = api.createApi(UserService.class);

        // Push setup, login and the push preference check run off the main thread, and the thread
        // ends by handing startLocation to the main looper.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JPushInterface.init(MyApplication.this);
                JPushInterface.setDebugMode(false);
                registerId = JPushInterface.getRegistrationID(MyApplication.this);

                // Runs after registerId is read, so the login callback can upload it.
                autoLogin();

                // Keeps push in line with canPush (default true): when true, push is resumed only
                // if it is stopped; when false, it is stopped.
                boolean isAllowNotification = PreferencesUtils.getBoolean(MyApplication.this, "canPush", true);
                if (isAllowNotification) {
                    if (JPushInterface.isPushStopped(MyApplication.this)) {
                        JPushInterface.resumePush(MyApplication.this);
                    }
                } else {
                    JPushInterface.stopPush(MyApplication.this);
                }

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        startLocation();
                    }
                });
            }
        }).start();
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


    /**
     * Asks the "lbs" provider for fixes with a 6000 ms minimum interval and a 15 m minimum
     * distance, with GPS off; fixes arrive in onLocationChanged(AMapLocation).
     */
    final void startLocation() {
        locationManager = LocationManagerProxy.getInstance(this);
        locationManager.requestLocationData("lbs", 6000, 15.0f, this);
        locationManager.setGpsEnable(false);
    }

    /**
     * Set only by startLocation and null before that, so onTerminate and the callbacks check it
     * before stopping updates.
     */
    LocationManagerProxy locationManager;

    /**
     * Logs in again as the stored current user by sending its phone and its password decrypted
     * with the shared Blowfish instance; nothing is sent when no user is marked current.
     */
    final void autoLogin() {
        com.zennoren.tuolsframework.Model.User oldUser = UserDbService.getInstance(getApplicationContext()).getLoginUser();
        if (oldUser != null) {
            User myUser = new User();
            myUser.setPhone(oldUser.getPhone());
            myUser.setPassword(AppConfig.getBlowfish().decrypt(oldUser.getPassword()));
            Call<com.zennoren.tuolsframework.Model.User> loginCall = userService.login(myUser);

            loginCall.enqueue(new MyCallback<com.zennoren.tuolsframework.Model.User>(this) {
                @Override
                public void onSuccess(Response<com.zennoren.tuolsframework.Model.User> response) {
                    com.zennoren.tuolsframework.Model.User user = response.body();
                    Headers headers = response.headers();
                    // The access-token header is stored encrypted as the token; when the header is
                    // absent or empty, the body's token is left as returned.
                    if (!TextUtils.isEmpty(headers.get("access-token"))) {
                        user.setToken(AppConfig.getBlowfish().encrypt(headers.get("access-token")));
                    }
                    // updateUser writes only when a row with this user's id already exists.
                    UserDbService.getInstance(getApplicationContext()).updateUser(user);

                    RefreshEvent refreshEvent = new RefreshEvent();
                    refreshEvent.setRefreshType(RefreshEvent.RefreshType.HOME_DRAWER_REFRESH);
                    // A sticky post, so subscribers that register after this still receive the
                    // latest HOME_DRAWER_REFRESH event.
                    EventBus.getDefault().postSticky(refreshEvent);

                    if (!TextUtils.isEmpty(registerId)) {
                        uploadRegistrationId(registerId);
                    }
                }
            });
        }
    }

    /**
     * Sends the registration id with the current user's decrypted token, and on success copies the
     * id into the stored user and saves it through saveUser. Its only caller is autoLogin's
     * success callback, so a current user has already been stored.
     */
    final void uploadRegistrationId(final String registrationId) {
        final com.zennoren.tuolsframework.Model.User loginUser = UserDbService.getInstance(getApplicationContext()).getLoginUser();

        User user = new User();
        user.setRegistration_id(registrationId);
        userService.update(AppConfig.getBlowfish().decrypt(loginUser.getToken()), user).enqueue(new MyCallback<com.zennoren.tuolsframework.Model.User>(this) {
            @Override
            public void onSuccess(Response<com.zennoren.tuolsframework.Model.User> response) {
                loginUser.setRegistration_id(registrationId);
                UserDbService.getInstance(getApplicationContext()).saveUser(loginUser);
            }
        });

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Stops and releases location updates if startLocation ran.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
        }
    }

    /**
     * Handles reverse-geocode results started in onLocationChanged(AMapLocation); only code 0 with
     * a formatted address updates myLocation.
     */
    private GeocodeSearch.OnGeocodeSearchListener onGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
        /**
         * 逆地理编码回调
         */

        @Override
        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
            if (rCode == 0) {
                if (result != null && result.getRegeocodeAddress() != null
                        && result.getRegeocodeAddress().getFormatAddress() != null) {
                    String addressName = result.getRegeocodeAddress().getFormatAddress();
                    // The name goes into whatever myLocation is current when the result arrives,
                    // and that object is posted in a sticky APP_LOCATION_REFRESH event.
                    myLocation.setName(addressName);
                    setMyLocation(myLocation);
                    RefreshEvent refreshEvent = new RefreshEvent();
                    refreshEvent.setRefreshType(RefreshEvent.RefreshType.APP_LOCATION_REFRESH);
                    refreshEvent.setMyLocation(myLocation);
                    EventBus.getDefault().postSticky(refreshEvent);
                    // Updates stop after the first named address. On any other outcome they keep
                    // running, and each new fix starts another lookup.
                    if (locationManager != null) {
                        locationManager.removeUpdates(MyApplication.this);
                        locationManager.destroy();
                    }
                }
            } else if (rCode == 27) {
                ToastUtil.show(getApplicationContext(), "没有网络");
            } else if (rCode == 32) {
                ToastUtil.show(getApplicationContext(), "");
            } else {
                // Any other non-zero code is shown to the user with the number appended.
                ToastUtil.show(getApplicationContext(), "其他错误:" + rCode);
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

        }
    };

    /**
     * The plain Android listener callbacks stay empty; fixes arrive through the AMapLocation
     * overload below.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {
    }

    /**
     * Pair returned by LocationTools.bd_encrypt for the latest fix, with index 0 used as latitude
     * and index 1 as longitude; it holds {1, 1} until the first fix.
     */
    private double[] location = new double[]{1, 1};

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix counts only when its AMap exception code is 0. Anything else is logged and updates
        // stop, and nothing in this class starts them again.
        if (aMapLocation != null && aMapLocation.getAMapException().getErrorCode() == 0) {
            //获取位置信息

            location = LocationTools.bd_encrypt(aMapLocation.getLatitude(),aMapLocation.getLongitude());
            myLocation = new MyLocation();
            myLocation.setLatitude(location[0]);
            myLocation.setLongitude(location[1]);
            setMyLocation(myLocation);
            // A new GeocodeSearch is built for each fix. The query uses the raw AMap latitude and
            // longitude rather than the converted pair, with 200 as the search radius.
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(onGeocodeSearchListener);
            LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(),aMapLocation.getLongitude());
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
            geocodeSearch.getFromLocationAsyn(query);
        } else {
            Logs.e("AmapErr", "Location ERR:" + (aMapLocation == null ? "null" : aMapLocation.getAMapException().getErrorCode()));
            if (locationManager != null) {
                locationManager.removeUpdates(this);
                locationManager.destroy();
            }
        }
    }

    public MyLocation getMyLocation() {
        return myLocation;
    }

    public void setMyLocation(MyLocation myLocation) {
        this.myLocation = myLocation;
    }

    /**
     * Returns the stored array itself, so this object sees any change a caller makes to it.
     */
    public double[] getLocation() {
        return location;
    }

    public void setLocation(double[] location) {
        this.location = location;
    }

}
